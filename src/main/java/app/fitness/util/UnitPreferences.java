package app.fitness.util;

import android.content.Context;

public final class UnitPreferences {

    private UnitPreferences() {
    }

    /**
     * Whether the BMI screen calculates in kg and cm (the default) rather than lb, ft and in.
     */
    public static boolean isKg(Context context) {
        return context.getApplicationContext().getSharedPreferences("userPref", Context.MODE_PRIVATE)
                .getBoolean("IS_KG_calculation", true);
    }
}
