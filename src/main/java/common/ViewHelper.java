/*
 * Gathers static helpers for inflating layouts, adding rounded corners to a Glide image request,
 * setting drawables and text colours from resource ids, and reading a file size from a data model.
 * None of them keeps any state.
 */
package common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import garvidor.companyapp.training.BaseModel.Obj_Data;

public class ViewHelper {

    /**
     * parent supplies only the Context. The new view is attached to root only when attachToRoot is
     * true.
     */
    public static View inflate(ViewGroup parent, int layoutRes, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, root, attachToRoot);
    }

    /**
     * Adds a RoundedCorners transform with the radius in pixels and returns the resulting builder.
     */
    public static RequestBuilder<Drawable> roundCorners(int radius, RequestBuilder<Drawable> builder) {
        return builder.transform(new RoundedCorners(radius));
    }

    public static void setDrawable(Context context, int drawableRes, ImageView imageView) {
        imageView.setImageDrawable(ContextCompat.getDrawable(context, drawableRes));
    }

    public static void setTextColorRes(Context context, int colorRes, TextView textView) {
        textView.setTextColor(ContextCompat.getColor(context, colorRes));
    }

    /**
     * Returns -1 when the file or its size is missing or the size text is not a whole number,
     * since the exception is caught. For example, "2048" gives 2048 and "12.5" gives -1.
     */
    public static long getFileSize(Obj_Data data) {
        try {
            return Long.parseLong(data.getFile().getSize());
        } catch (RuntimeException e) {
            return -1;
        }
    }
}
