/*
 * Builds the home screen: a progress card fed by WorkoutProgressStore, a horizontal carousel of
 * three challenges, and a two-column grid of four workout groups, with artwork chosen by the saved
 * gender. onCreateView runs first-launch defaults once, binds views, attaches click listeners that
 * receive this fragment, and registers a broadcast receiver that refreshes the carousel;
 * onDestroyView unregisters it. The public fields are shared with those listeners and with
 * HomeAutoScroller, which the main-thread handler runs from onResume until onPause. updateProgress
 * needs progressStore and the progress views assigned first, and it runs again when
 * onActivityResult sees request code 601.
 */
package app.fitness.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.app.homefit.R;
import com.app.homefit.activities.FitnessMainActivity;
import com.app.homefit.homeWorkout.activities.IndicatorLayout;

import java.util.ArrayList;

import app.fitness.adapter.MuscleGroupAdapter;
import app.fitness.adapter.RecyclerItemTouchListener;
import app.fitness.data.WorkoutProgressStore;
import app.fitness.model.MuscleGroupItem;
import app.fitness.model.WorkoutItem;
import app.fitness.stats.WorkoutCounts;
import app.fitness.util.FirstLaunchSetup;
import app.fitness.workout.WorkoutGridAdapter;

public class HomeFragment extends Fragment {

    /**
     * Bound in onCreateView and selected at 0 there; each HomeAutoScroller step selects 2.
     */
    public IndicatorLayout indicator;
    /**
     * Root of the inflated layout; every view lookup in onCreateView goes through it.
     */
    public View rootView;

    public CardView startTrainingCard;
    public CardView cardViewButton;

    public ImageView myTrainingButton;
    public ImageView allExercisesButton;
    public ImageView monthlyExercisesButton;
    public ImageView itemImage;

    public ProgressBar dayProgressBar;

    public TextView progressPercentText;
    public TextView dayLabel;

    /**
     * Filled by progressStore.getProgress(2): index 0 the days left, index 1 the percent done.
     */
    public ArrayList<Integer> progressList;

    /**
     * Created anew in each onCreateView. updateProgress reads from it, so it must exist before the
     * first updateProgress call.
     */
    public WorkoutProgressStore progressStore;

    /**
     * Carousel of the three challenges; HomeAutoScroller scrolls it through this field.
     */
    public RecyclerView muscleGroupRecycler;
    public MuscleGroupAdapter muscleGroupAdapter;

    /**
     * The same list instance the carousel adapter receives, so the receiver's notifyDataSetChanged
     * redraws these items.
     */
    public ArrayList<MuscleGroupItem> muscleGroups;

    /**
     * The "Gender" preferences file, which each onCreateView rewrites with the normalized gender
     * value.
     */
    public SharedPreferences genderPrefs;

    /**
     * A single scroller instance, so onPause can remove the callbacks that both onResume and the
     * scroller itself posted.
     */
    public final HomeAutoScroller autoScroller =
            new HomeAutoScroller(this);

    /**
     * Bound to the main looper, so the scroller's view calls run on the UI thread.
     */
    public final Handler handler =
            new Handler(Looper.getMainLooper());

    /**
     * Refreshes the carousel when the "CUSTOM_INTENT" broadcast arrives. The registration happens
     * in onCreateView().
     */
    public final BroadcastReceiver refreshReceiver =
            new BroadcastReceiver() {
                @Override
                public final void onReceive(
                        Context context,
                        Intent intent
                ) {
                    // Redraws the carousel items from the adapter's current data.
                    muscleGroupAdapter.notifyDataSetChanged();
                }
            };

    @Override
    public void onActivityResult(
            int requestCode,
            int resultCode,
            Intent data
    ) {

        super.onActivityResult(
                requestCode,
                resultCode,
                data
        );

        // Only this request code refreshes the progress card; every other result just goes through
        // super.
        if (requestCode == 601) {
            updateProgress();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {

        super.onCreate(bundle);

        // Lets the fragment take part in the host activity's options menu.
        setHasOptionsMenu(true);
    }

    // The carousel scrolls by itself only while the home screen is resumed.
    @Override
    public void onResume() {

        super.onResume();

        // The first step runs 800 ms after resume, and the scroller then reposts itself at the
        // same interval.
        handler.postDelayed(autoScroller, 800L);
    }

    @Override
    public void onPause() {

        super.onPause();

        // removeCallbacks drops the pending post, and because each run posts the next one, the
        // loop ends here.
        handler.removeCallbacks(autoScroller);
    }

    // onCreateView registers the receiver for each new view, so each view's end releases it.
    @Override
    public void onDestroyView() {

        super.onDestroyView();

        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so this depends on onCreateView having registered it for this view.
        requireActivity().unregisterReceiver(refreshReceiver);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {

        rootView =
                inflater.inflate(
                        R.layout.fragment_home,
                        container,
                        false
                );

        // The default false marks a first run. Once the flag is committed as true, later view
        // creations skip the setup.
        boolean firstLaunch =
                requireActivity()
                        .getApplicationContext()
                        .getSharedPreferences(
                                "userPref",
                                Context.MODE_PRIVATE
                        )
                        .getBoolean(
                                "IS_FIRST_LUNCH",
                                false
                        );

        /**
         * First launch setup
         */
        if (!firstLaunch) {

            Context context =
                    requireActivity();

            SharedPreferences.Editor editor =
                    context
                            .getApplicationContext()
                            .getSharedPreferences(
                                    "userPref",
                                    Context.MODE_PRIVATE
                            )
                            .edit();

            editor.putBoolean(
                    "IS_FIRST_LUNCH",
                    true
            );

            editor.commit();

            // Both default steps run only on that first view creation, after the flag is stored.
            FirstLaunchSetup.applyDefaults(context);

            FirstLaunchSetup.applyExtraDefaults(context);
        }

        /**
         * Indicator
         */
        indicator =
                rootView.findViewById(
                        R.id.indicatorLayout
                );

        /**
         * Toolbar
         */
        Toolbar toolbar =
                rootView.findViewById(
                        R.id.toolbar
                );

        FragmentActivity hostActivity =
                requireActivity();

        // Built from the host activity on each view creation; updateProgress and the progress card
        // read from it.
        progressStore =
                new WorkoutProgressStore(
                        hostActivity
                );

        /**
         * Views
         */
        startTrainingCard =
                rootView.findViewById(
                        R.id.startTraining
                );

        cardViewButton =
                rootView.findViewById(
                        R.id.cardViewButt
                );

        myTrainingButton =
                rootView.findViewById(
                        R.id.mytraining_b
                );

        allExercisesButton =
                rootView.findViewById(
                        R.id.allexcercises
                );

        monthlyExercisesButton =
                rootView.findViewById(
                        R.id.monthly_excercises
                );

        dayProgressBar =
                rootView.findViewById(
                        R.id.dayprogressbar_b
                );

        progressPercentText =
                rootView.findViewById(
                        R.id.progressper
                );

        itemImage =
                rootView.findViewById(
                        R.id.item_image_b
                );

        dayLabel =
                rootView.findViewById(
                        R.id.currentday
                );

        /**
         * Progress setup
         */
        dayProgressBar.setMax(100);

        // The indicator starts at 0; the auto-scroll later moves it to 2.
        indicator.select(0);

        // Each click listener holds this fragment, so it can reach the host activity and the
        // public fields.
        startTrainingCard.setOnClickListener(
                new StartTrainingClickListener(this)
        );

        cardViewButton.setOnClickListener(
                new ProgressCardClickListener(this)
        );

        myTrainingButton.setOnClickListener(
                new MyTrainingClickListener(this)
        );

        allExercisesButton.setOnClickListener(
                new AllExercisesClickListener(this)
        );

        // The monthly button opens the baby photos screen through BabyPhotosClickListener.
        monthlyExercisesButton.setOnClickListener(
                new BabyPhotosClickListener(this)
        );

        // Runs only after progressStore and the progress views are assigned, since updateProgress
        // reads all of them.
        updateProgress();

        /**
         * Gender Preferences
         */
        genderPrefs =
                requireActivity().getSharedPreferences(
                        "Gender",
                        Context.MODE_PRIVATE
                );

        // The static gender defaults to "Male" when nothing is stored; the carousel and grid below
        // branch on it.
        FitnessMainActivity.gender =
                genderPrefs.getString(
                        "gender",
                        "Male"
                );

        /**
         * Muscle Group Recycler
         */
        muscleGroupRecycler =
                rootView.findViewById(
                        R.id.recycler_view
                );

        /**
         * Progress text
         */
        String[] progressArray =
                new String[]{
                        WorkoutCounts.getAbsProgress(requireActivity()) + "/28",
                        WorkoutCounts.getChestProgress(requireActivity()) + "/28",
                        WorkoutCounts.getArmProgress(requireActivity()) + "/28"
                };

        /**
         * Muscle group data
         */
        ArrayList<MuscleGroupItem> muscleGroupList =
                new ArrayList<>();

        // Only the exact string "Male" takes this branch. Any other stored value takes the female
        // branch, which rewrites the preference as "Female". The progress strings, each a count
        // followed by "/28", are computed just above for each view creation.
        if ("Male".equals(FitnessMainActivity.gender)) {

            SharedPreferences.Editor editor =
                    genderPrefs.edit();

            // clear() followed by putString leaves "gender" as the only key in the Gender file.
            editor.clear();
            editor.putString("gender", "Male");
            editor.commit();
            editor.apply();

            String absName =
                    getString(R.string.muscle_group_abs_challenge);

            // Items go in abs, chest, arm order, the same order as the progress strings passed to
            // the adapter.
            muscleGroupList.add(
                    new MuscleGroupItem(
                            absName,
                            R.drawable.abs_challenge
                    )
            );

            String chestName =
                    getString(R.string.muscle_group_chest_challenge);

            muscleGroupList.add(
                    new MuscleGroupItem(
                            chestName,
                            R.drawable.chestchallenge
                    )
            );

            String armName =
                    getString(R.string.muscle_group_arm_challenge);

            muscleGroupList.add(
                    new MuscleGroupItem(
                            armName,
                            R.drawable.armchallenge
                    )
            );

        } else {

            SharedPreferences.Editor editor =
                    genderPrefs.edit();

            editor.clear();
            editor.putString("gender", "Female");
            editor.commit();
            editor.apply();

            String absName =
                    getString(R.string.muscle_group_abs_challenge);

            muscleGroupList.add(
                    new MuscleGroupItem(
                            absName,
                            R.drawable.group_2
                    )
            );

            String chestName =
                    getString(R.string.muscle_group_chest_challenge);

            muscleGroupList.add(
                    new MuscleGroupItem(
                            chestName,
                            R.drawable.group_3
                    )
            );

            String armName =
                    getString(R.string.muscle_group_arm_challenge);

            muscleGroupList.add(
                    new MuscleGroupItem(
                            armName,
                            R.drawable.group_1
                    )
            );
        }

        // The field keeps the list that the carousel adapter receives.
        muscleGroups =
                muscleGroupList;

        /**
         * Adapter
         */
        muscleGroupAdapter =
                new MuscleGroupAdapter(
                        requireActivity(),
                        muscleGroups,
                        progressArray
                );

        // Horizontal layout for the carousel; the same manager is passed to HomeScrollListener.
        LinearLayoutManager layoutManager =
                new LinearLayoutManager(
                        requireActivity().getApplicationContext(),
                        LinearLayoutManager.HORIZONTAL,
                        false
                );

        muscleGroupRecycler.setLayoutManager(
                layoutManager
        );

        muscleGroupRecycler.setItemAnimator(
                new DefaultItemAnimator()
        );

        muscleGroupRecycler.setAdapter(
                muscleGroupAdapter
        );

        /**
         * Scroll Listener
         */
        muscleGroupRecycler.addOnScrollListener(
                new HomeScrollListener(
                        this,
                        layoutManager
                )
        );

        /**
         * Item Click
         */
        muscleGroupRecycler.addOnItemTouchListener(
                new RecyclerItemTouchListener(
                        requireContext(),
                        muscleGroupRecycler,
                        new HomeItemClickListener(this)
                )
        );

        /**
         * Workout items
         */
        ArrayList<WorkoutItem> workoutList =
                new ArrayList<>();

        // The grid holds four groups in six pack, arms, chest and legs order. Names and workout
        // counts are the same for both genders; only the images differ.
        if ("Male".equals(FitnessMainActivity.gender)) {

            int sixPackImage =
                    R.drawable.sixpackeasy;

            String sixPackName =
                    getString(R.string.muscle_group_six_pack);

            workoutList.add(
                    new WorkoutItem(
                            sixPackImage,
                            sixPackName,
                            "7 Workouts"
                    )
            );

            int armImage =
                    R.drawable.arm_easy;

            String armName =
                    getString(R.string.muscle_group_arms);

            workoutList.add(
                    new WorkoutItem(
                            armImage,
                            armName,
                            "10 Workouts"
                    )
            );

            int chestImage =
                    R.drawable.chest_easy;

            String chestName =
                    getString(R.string.muscle_group_chest);

            workoutList.add(
                    new WorkoutItem(
                            chestImage,
                            chestName,
                            "3 Workouts"
                    )
            );

            int legImage =
                    R.drawable.legs_easy;

            String legName =
                    getString(R.string.muscle_group_leg);

            workoutList.add(
                    new WorkoutItem(
                            legImage,
                            legName,
                            "8 Workouts"
                    )
            );

        } else {

            // The female branch swaps in its own images for the same four groups.
            int sixPackImage =
                    R.drawable.group_m_44;

            String sixPackName =
                    getString(R.string.muscle_group_six_pack);

            workoutList.add(
                    new WorkoutItem(
                            sixPackImage,
                            sixPackName,
                            "7 Workouts"
                    )
            );

            int armImage =
                    R.drawable.group_m_33;

            String armName =
                    getString(R.string.muscle_group_arms);

            workoutList.add(
                    new WorkoutItem(
                            armImage,
                            armName,
                            "10 Workouts"
                    )
            );

            int chestImage =
                    R.drawable.group_m_22;

            String chestName =
                    getString(R.string.muscle_group_chest);

            workoutList.add(
                    new WorkoutItem(
                            chestImage,
                            chestName,
                            "3 Workouts"
                    )
            );

            int legImage =
                    R.drawable.group_m_11;

            String legName =
                    getString(R.string.muscle_group_leg);

            workoutList.add(
                    new WorkoutItem(
                            legImage,
                            legName,
                            "8 Workouts"
                    )
            );

            /**
             * Progress card image
             */
            itemImage.setImageDrawable(
                    ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.group_m_55
                    )
            );

            /**
             * Shortcut button images
             */
            myTrainingButton.setImageDrawable(
                    ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.group_m_111
                    )
            );

            allExercisesButton.setImageDrawable(
                    ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.group_m_222
                    )
            );

            monthlyExercisesButton.setImageDrawable(
                    ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.group_m_333
                    )
            );
        }

        /**
         * Workout recycler
         */
        RecyclerView recyclerView =
                rootView.findViewById(
                        R.id.main_recycler
                );

        WorkoutGridAdapter adapter =
                new WorkoutGridAdapter(
                        requireActivity(),
                        workoutList
                );

        // Two columns, so the four groups form a 2 by 2 grid.
        recyclerView.setLayoutManager(
                new GridLayoutManager(
                        requireActivity(),
                        2
                )
        );

        recyclerView.setAdapter(adapter);

        // The click listener gets workoutList itself, the same list instance the grid adapter
        // shows.
        recyclerView.addOnItemTouchListener(
                new RecyclerItemTouchListener(
                        requireActivity(),
                        recyclerView,
                        new WorkoutItemClickListener(
                                this,
                                workoutList
                        )
                )
        );

        /**
         * Registers a receiver for the custom broadcast.
         */
        requireActivity().registerReceiver(
                refreshReceiver,
                new IntentFilter(
                        "CUSTOM_INTENT"
                )
        );

        // The refresh receiver is registered before the view is returned, which gives
        // onDestroyView's unregister a match.
        return rootView;
    }

    /**
     * Each call pulls fresh numbers from progressStore into progressList, then shows the percent
     * on the bar and the text, and updates the day label.
     */
    public final void updateProgress() {

        /**
         * Index 1 holds the progress percentage,
         * index 0 is used for the day label
         */
        progressList =
                progressStore.getProgress(2);

        /**
         * Set progress bar
         */
        dayProgressBar.setProgress(
                progressList.get(1)
        );

        /**
         * Set progress percentage
         */
        progressPercentText.setText(
                progressList.get(1) + "%"
        );

        // The day number is 31 minus the days left, so 28 days left shows "(Day 3)". Zero or fewer
        // days left makes the value 31 or more, and the label is blanked.
        if ((31 -
                progressList.get(0)) >= 31) {

            dayLabel.setText("");

        } else {

            dayLabel.setText(
                    "(Day " +
                            (31 -
                                    progressList.get(0)) +
                            ")"
            );
        }
    }
}
