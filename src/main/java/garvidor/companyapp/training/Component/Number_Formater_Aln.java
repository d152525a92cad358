/*
 * Formats numbers for display by grouping digits or by swapping ASCII digits for another digit
 * set.
 */
package garvidor.companyapp.training.Component;

import java.text.DecimalFormat;

public class Number_Formater_Aln {

    public String replaceEngToArb(String text) {
        if (text == null) return null;
        StringBuilder builder = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Each '0'..'9' becomes U+06F0 plus its value, e.g. '7' gives U+06F7; other characters
            // are kept.
            builder.append(c >= '0' && c <= '9' ? (char) ('\u06F0' + (c - '0')) : c);
        }
        return builder.toString();
    }

    public String GetMoneyFormat(String number) {
        if (number == null) return "";
        try {
            // "1234567" gives "1,234,567" where the locale groups with commas; "12.5" is not a
            // whole long and comes back unchanged.
            return new DecimalFormat("#,###").format(Long.parseLong(number.trim()));
        } catch (NumberFormatException e) {
            return number;
        }
    }
}
