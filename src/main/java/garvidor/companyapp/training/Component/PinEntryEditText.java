/*
 * Edit text for PIN entry that calls a listener with the text each time its length reaches the
 * configured maximum.
 */
package garvidor.companyapp.training.Component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class PinEntryEditText extends AppCompatEditText {

    public interface OnPinEnteredListener {
        void onPinEntered(CharSequence str);
    }

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private int maxLength = 4;
    private OnPinEnteredListener onPinEnteredListener;

    public PinEntryEditText(Context context) {
        super(context);
    }

    public PinEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads android:maxLength from the layout attributes, keeping 4 if absent; views built in
        // code always use 4.
        maxLength = attrs.getAttributeIntValue(ANDROID_NS, "maxLength", maxLength);
    }

    public void setOnPinEnteredListener(OnPinEnteredListener listener) {
        onPinEnteredListener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Fires every time the length equals the maximum, so deleting and retyping the last digit
        // fires again.
        if (onPinEnteredListener != null && text.length() == maxLength) {
            onPinEnteredListener.onPinEntered(text);
        }
    }
}
