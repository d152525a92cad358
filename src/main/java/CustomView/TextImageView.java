/*
 * Text view that sizes and optionally tints its four relative compound drawables from per-side
 * width and height attributes. It reapplies this whenever drawables, colour or text change through
 * its own methods. setDrawablesSize walks start, top, end and bottom, bounds each through
 * setDrawableBounds, and reinstalls them through the superclass. Construction also shifts the text
 * size by the saved font-size preference. The single-argument constructor skips init, so neither
 * sizing nor the preference applies to it.
 */
package CustomView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.Objects;

import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

public class TextImageView extends AppCompatTextView {
    private int mStartWidth = 0;
    private int mStartHeight = 0;
    private int mTopWidth = 0;
    private int mTopHeight = 0;
    private int mEndWidth = 0;
    private int mEndHeight = 0;
    private int mBottomWidth = 0;
    private int mBottomHeight = 0;
    private int drawableColor = 0;
    private ClsSharedPreference sharedPreference;

    public TextImageView(@NonNull Context context) {
        super(context);
    }

    public TextImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TextImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attributeSet) {
        //region Type Array
        TypedArray ta = context.obtainStyledAttributes(attributeSet, R.styleable.TextImageView);
        mStartWidth = ta.getDimensionPixelOffset(R.styleable.TextImageView_start_drawableWidth, 0);
        mStartHeight = ta.getDimensionPixelOffset(R.styleable.TextImageView_start_drawableHeight, 0);
        mTopWidth = ta.getDimensionPixelOffset(R.styleable.TextImageView_top_drawableWidth, 0);
        mTopHeight = ta.getDimensionPixelOffset(R.styleable.TextImageView_top_drawableHeight, 0);
        mEndWidth = ta.getDimensionPixelOffset(R.styleable.TextImageView_end_drawableWidth, 0);
        mEndHeight = ta.getDimensionPixelOffset(R.styleable.TextImageView_end_drawableHeight, 0);
        mBottomWidth = ta.getDimensionPixelOffset(R.styleable.TextImageView_bottom_drawableWidth, 0);
        mBottomHeight = ta.getDimensionPixelOffset(R.styleable.TextImageView_bottom_drawableHeight, 0);
        drawableColor = ta.getColor(R.styleable.TextImageView_drawableColor, 0);
        ta.recycle();
        //endregion

        setDrawablesSize();

        sharedPreference = new ClsSharedPreference(context);
        String size = sharedPreference.get_font_size();
        // requireNonNull throws if the preference yields null, and values other than the three
        // cases leave the size unchanged. Example: a 40 px text becomes 52 px for Large, 44 for
        // Medium and 36 for Small.
        switch (Objects.requireNonNull(size)) {
            case "Large": {
                this.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize() + 12);
                break;
            }
            case "Medium": {
                this.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize() + 4);
                break;
            }
            case "Small": {
                this.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize() - 4);
                break;
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void setCompoundDrawablesRelative(@Nullable Drawable start, @Nullable Drawable top, @Nullable Drawable end, @Nullable Drawable bottom) {
        super.setCompoundDrawablesRelative(start, top, end, bottom);
        // A sizing failure is printed and swallowed, leaving the drawables as the superclass set
        // them.
        try {
            setDrawablesSize();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setDrawableBounds(Drawable drawable, int w, int h) {
        if (drawable != null) {
            // Bounds are first set to the requested size. When both width and height are 0,
            // neither branch below applies and the drawable keeps empty bounds.
            drawable.setBounds(0, 0, w, h);
            if (drawableColor != 0) {
                drawable.setColorFilter(drawableColor, PorterDuff.Mode.SRC_IN);
            }

            if (w == 0 || h == 0) {
                // Get the ratio of the Drawable
                double ratio = (double) drawable.getIntrinsicHeight() / (double) drawable.getIntrinsicWidth();

                // Get the current bounds of the drawable
                Rect boundsRect = drawable.getBounds();

                // If no width, but a height, then respect the height instead of 0 width
                if (w == 0 && h != 0) {
                    boundsRect.right = (int) ((double) boundsRect.bottom / ratio);
                    drawable.setBounds(boundsRect);
                }

                // If height is 0, but width is not, then respect the width instead of 0 height
                if (w != 0 && h == 0) {
                    boundsRect.bottom = (int) ((double) boundsRect.right * ratio);
                    drawable.setBounds(boundsRect);
                }
            }
        }
    }

    /**
     * A non-zero colour tints each present drawable with SRC_IN; sizing reruns at once so the
     * change shows immediately.
     */
    public void setDrawableColor(int drawableColor) {
        this.drawableColor = drawableColor;
        setDrawablesSize();
    }

    public void setDrawablesSize() {
        Drawable[] drawables = getCompoundDrawablesRelative();
        // temp is reassigned in every case, so a null slot passes null and setDrawableBounds skips
        // it.
        Drawable temp = null;
        for (int i = 0; i < drawables.length; i++) {
            int w = 0;
            int h = 0;
            switch (i) {
                case 0:
                    temp = drawables[0];
                    w = mStartWidth;
                    h = mStartHeight;
                    break;
                case 1:
                    temp = drawables[1];
                    w = mTopWidth;
                    h = mTopHeight;
                    break;
                case 2:
                    temp = drawables[2];
                    w = mEndWidth;
                    h = mEndHeight;
                    break;
                case 3:
                    temp = drawables[3];
                    w = mBottomWidth;
                    h = mBottomHeight;
                    break;
            }
            setDrawableBounds(temp, w, h);
        }
        // Calls the superclass directly because the overridden setCompoundDrawablesRelative calls
        // back into this method.
        super.setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    /**
     * Only String arguments reach this overload; a CharSequence goes to TextView's setText and
     * does not resize the drawables.
     */
    public void setText(String text) {
        super.setText(text);
        setDrawablesSize();
    }
}
