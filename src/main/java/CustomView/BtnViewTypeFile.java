/*
 * Builds a clickable row with an icon and a title from the layout view_btn_type_file, filling both
 * from the XML attributes title and image when they are set. setOnClickView stores a listener and
 * attaches it to the inner llOnClick container. runFileTypeAction lets other code fire that same
 * stored listener by hand.
 */
package CustomView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import garvidor.companyapp.training.R;

public class BtnViewTypeFile extends FrameLayout {

    public LinearLayout llOnClick;
    public ImageView ivIcon;
    public TextView tvTitle;
    private View.OnClickListener onClickListener;

    public BtnViewTypeFile(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BtnViewTypeFile);
        String title = ta.getString(R.styleable.BtnViewTypeFile_title);
        Drawable image = ta.getDrawable(R.styleable.BtnViewTypeFile_image);
        // The attributes are read and the TypedArray recycled before inflating, so the array is
        // not held while the child views are created.
        ta.recycle();

        inflate(context, R.layout.view_btn_type_file, this);
        llOnClick = findViewById(R.id.llOnClick);
        ivIcon = findViewById(R.id.ivIcon);
        tvTitle = findViewById(R.id.tvTitle);
        // A missing title or image attribute yields null, so the layout's own text and drawable
        // stay in place.
        if (title != null)
            tvTitle.setText(title);
        if (image != null)
            ivIcon.setImageDrawable(image);
    }

    public void setOnClickView(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        llOnClick.setOnClickListener(onClickListener);
    }

    /**
     * Calls the stored listener directly with the given view, and does nothing if setOnClickView
     * was never called or was given null.
     */
    public static void runFileTypeAction(BtnViewTypeFile btnViewTypeFile, Context context, View view) {
        if (btnViewTypeFile.onClickListener != null)
            btnViewTypeFile.onClickListener.onClick(view);
    }
}
