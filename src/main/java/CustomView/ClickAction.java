/*
 * Joins two strings by delegating to TextBuilder.concat, which appends them in order.
 */
package CustomView;

public class ClickAction {

    public static String concat(String first, String second) {
        return TextBuilder.concat(first, second);
    }
}
