package app.fitness.stats;

import android.content.Context;

/** Days done of each 28-day challenge, read from the "userPref" preferences (0 when unset). */
public final class WorkoutCounts {

    public static int getAbsProgress(Context context) {
        return get(context, "abs_progress");
    }

    public static int getChestProgress(Context context) {
        return get(context, "chest_progress");
    }

    public static int getArmProgress(Context context) {
        return get(context, "arm_progress");
    }

    private static int get(Context context, String key) {
        return context.getSharedPreferences("userPref", Context.MODE_PRIVATE).getInt(key, 0);
    }
}
