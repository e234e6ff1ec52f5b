package app.fitness.model;

/** One cell of the home workout grid: drawable, title and a workout-count label. */
public final class WorkoutItem {

    public final int image;
    public final String name;
    public final String count;

    public WorkoutItem(int image, String name, String count) {
        this.image = image;
        this.name = name;
        this.count = count;
    }
}
