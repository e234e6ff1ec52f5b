/*
 * Shows exercises from WorkoutProgressStore in one of two modes, chosen by whether the intent
 * carries EXTRA_DAY. In day mode each row reads "name x reps" for plan type 2, and the Done button
 * marks the day done, sets RESULT_OK and finishes. Otherwise each catalog row shows the name and
 * the description on two lines.
 */
package app.fitness.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.homefit.R;

import java.util.ArrayList;

import app.fitness.data.WorkoutProgressStore;

/**
 * With EXTRA_DAY: that day's exercises of plan type 2 and a Done button that marks the day done.
 * Without: the whole exercise catalog, titled EXTRA_TITLE or "All exercises".
 */
public class ExerciseListActivity extends AppCompatActivity {

    public static final String EXTRA_DAY = "day";
    public static final String EXTRA_TITLE = "title";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise_list);

        final WorkoutProgressStore store = new WorkoutProgressStore(this);
        TextView title = findViewById(R.id.exercise_title);
        Button done = findViewById(R.id.done_button);
        ArrayList<String> rows = new ArrayList<>();

        // The mode depends only on whether EXTRA_DAY is present. A null EXTRA_TITLE, as the
        // catalog listeners pass, still means catalog mode.
        if (getIntent().hasExtra(EXTRA_DAY)) {
            final int day = getIntent().getIntExtra(EXTRA_DAY, 1);
            title.setText("Day " + day);
            // Rows arrive in Position order as {name, reps}, so a row {"Squat", "12"} is shown as
            // "Squat x 12".
            for (String[] row : store.getDayExercises(day, 2)) {
                rows.add(row[0] + " x " + row[1]);
            }
            // A day with no plan rows shows a single "Rest day" row instead of an empty list.
            if (rows.isEmpty()) {
                rows.add("Rest day");
            }
            done.setVisibility(View.VISIBLE);
            done.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sets IsDone on the rows of this day for type 2, which getProgress then
                    // counts; RESULT_OK tells the caller to refresh.
                    store.markDayDone(day, 2);
                    setResult(RESULT_OK);
                    finish();
                }
            });
        } else {
            String name = getIntent().getStringExtra(EXTRA_TITLE);
            title.setText(name != null ? name : "All exercises");
            for (String[] row : store.getExercises()) {
                rows.add(row[0] + "\n" + row[1]);
            }
        }

        ListView list = findViewById(R.id.exercise_list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }
}
