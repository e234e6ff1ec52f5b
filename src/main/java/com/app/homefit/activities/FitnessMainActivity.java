package com.app.homefit.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.app.homefit.R;
import com.app.homefit.babyphotos.PhotoStore;

import app.fitness.data.WorkoutProgressStore;
import app.fitness.ui.BmiCalculatorFragment;
import app.fitness.ui.HomeFragment;
import app.seed.ExerciseSeeder;

/**
 * The launcher: seeds the databases on the first start and shows the home screen, with a bar that
 * switches between the home and BMI screens.
 */
public class FitnessMainActivity extends AppCompatActivity {

    /**
     * The stored gender, "Male" or "Female"; HomeFragment sets it.
     */
    public static String gender = "Male";

    public WorkoutProgressStore dbHelper;
    public PhotoStore photoDbHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        dbHelper = new WorkoutProgressStore(this);
        photoDbHelper = new PhotoStore(this);

        if (!getSharedPreferences("userPref", Context.MODE_PRIVATE).getBoolean("IS_SAVE", false)) {
            new ExerciseSeeder(this).execute();
        }

        findViewById(R.id.homeButton).setOnClickListener(v -> show(new HomeFragment()));
        findViewById(R.id.bmiButton).setOnClickListener(v -> show(new BmiCalculatorFragment()));
        if (savedInstanceState == null) {
            show(new HomeFragment());
        }
    }

    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragmentContainer, fragment)
                .commit();
    }
}
