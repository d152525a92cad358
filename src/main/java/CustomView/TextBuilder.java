/*
 * Wraps a StringBuilder so a string can be built by chained appends. The four static factories all
 * create an instance seeded with the start text. concat joins any number of strings in a single
 * call.
 */
package CustomView;

public class TextBuilder {

    private final StringBuilder builder;

    private TextBuilder(String start) {
        // start must not be null, because StringBuilder's constructor throws NullPointerException
        // on it.
        builder = new StringBuilder(start);
    }

    public static TextBuilder newBuilder(String start) {
        return new TextBuilder(start);
    }

    public static TextBuilder newStringBuilder(String start) {
        return new TextBuilder(start);
    }

    public static TextBuilder startWith(String start) {
        return new TextBuilder(start);
    }

    public static TextBuilder of(String start) {
        return new TextBuilder(start);
    }

    /**
     * Each part is appended in order, and a null part is written as the text null. For example,
     * concat("a", null) gives "anull".
     */
    public static String concat(String... parts) {
        StringBuilder result = new StringBuilder();
        for (String part : parts) result.append(part);
        return result.toString();
    }

    /**
     * The value is rendered through String.valueOf, and this is returned so calls can be chained.
     */
    public TextBuilder append(Object value) {
        builder.append(value);
        return this;
    }

    @Override
    public String toString() {
        return builder.toString();
    }
}
