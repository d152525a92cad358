/*
 * Creates a TextBuilder seeded with the given text by forwarding to TextBuilder.newBuilder.
 */
package CustomView;

public class StyledTextBuilder {

    public static TextBuilder newBuilder(String start) {
        return TextBuilder.newBuilder(start);
    }
}
