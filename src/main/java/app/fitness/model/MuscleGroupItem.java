package app.fitness.model;

/** One card of the home carousel: a title and its drawable. */
public final class MuscleGroupItem {

    public final String name;
    public final int image;

    public MuscleGroupItem(String name, int image) {
        this.name = name;
        this.image = image;
    }
}
