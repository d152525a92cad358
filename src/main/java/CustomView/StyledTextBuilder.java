package CustomView;

public class StyledTextBuilder {

    private final StringBuilder builder;

    private StyledTextBuilder(String start) {
        builder = new StringBuilder(start);
    }

    public static StyledTextBuilder newBuilder(String start) {
        return new StyledTextBuilder(start);
    }

    public StyledTextBuilder append(Object value) {
        builder.append(value);
        return this;
    }

    @Override
    public String toString() {
        return builder.toString();
    }
}
