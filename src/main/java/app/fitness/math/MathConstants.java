package app.fitness.math;

public final class MathConstants {

    public static final double BASELINE = 0.0;

    private MathConstants() {
    }
}
