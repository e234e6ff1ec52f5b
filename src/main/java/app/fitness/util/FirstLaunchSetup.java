package app.fitness.util;

import android.content.Context;

import java.io.File;

/**
 * First-launch defaults of the BMI screen and the folder where edited photos are saved.
 */
public final class FirstLaunchSetup {

    private FirstLaunchSetup() {
    }

    public static void applyDefaults(Context context) {
        context.getApplicationContext().getSharedPreferences("userPref", Context.MODE_PRIVATE).edit()
                .putBoolean("IS_KG_calculation", true)
                .putFloat("WEIGHT_calculation", 70f)
                .putFloat("HEIGHT_calculation", 165f)
                .putInt("HEIGHT_INCH_calculation", 5)
                .commit();
    }

    public static void applyExtraDefaults(Context context) {
        context.getSharedPreferences("Weight", Context.MODE_PRIVATE).edit()
                .putString("weightEt", "70")
                .putString("heightft", "165.0")
                .putString("heightinc", "0")
                .commit();
        new File(getPicturePath(context, "")).mkdirs();
    }

    /**
     * The file in the ExercisePicture folder beside the database, where the editor saves.
     */
    public static String getPicturePath(Context context, String fileName) {
        File dir = new File(context.getApplicationContext().getDatabasePath("LoseWeightIN_30Days.db")
                .getParent(), "ExercisePicture");
        return new File(dir, fileName).getAbsolutePath();
    }
}
