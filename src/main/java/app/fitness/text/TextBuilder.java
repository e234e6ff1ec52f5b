package app.fitness.text;

public final class TextBuilder {

    private final StringBuilder builder;

    private TextBuilder(String text) {
        builder = new StringBuilder(text);
    }

    public static TextBuilder of(String text) {
        return new TextBuilder(text);
    }

    public TextBuilder append(String text) {
        builder.append(text);
        return this;
    }

    @Override
    public String toString() {
        return builder.toString();
    }
}
