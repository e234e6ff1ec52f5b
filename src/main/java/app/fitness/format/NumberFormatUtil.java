package app.fitness.format;

import java.util.Locale;

public final class NumberFormatUtil {

    private NumberFormatUtil() {
    }

    /**
     * One decimal, with a dot, so Double.parseDouble reads it back.
     */
    public static String format(double value) {
        return String.format(Locale.US, "%.1f", value);
    }

    public static double round(double value) {
        return Math.round(value * 10) / 10.0;
    }
}
