/*
 * Extends common.ViewHelper with setTextColor, which just forwards its arguments to
 * setTextColorRes.
 */
package helper;

import android.content.Context;
import android.widget.TextView;

public class ViewHelper extends common.ViewHelper {

    public static void setTextColor(Context context, int colorRes, TextView textView) {
        setTextColorRes(context, colorRes, textView);
    }
}
