/*
 * Text view that renders HTML with Glide-loaded images and can animate between a line-limited and
 * a full height. setRichText parses the HTML, giving each img tag a placeholder from loadImage,
 * and can lay a clickable span over each image that reports its index in the URL list. When a load
 * finishes the placeholder gets the image and size, and the text is set again so the layout makes
 * room. expand and collapse save the line limit, animate the layout height between measured values
 * and restore wrap_content at the end.
 */
package garvidor.companyapp.training.Component;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

public class RichText extends AppCompatTextView {

    public interface OnRichTextImageClickListener {
        void imageClicked(List<String> image_urls, int position);
    }

    private long animationDuration = 300L;
    private TimeInterpolator expandInterpolator = new AccelerateDecelerateInterpolator();
    private TimeInterpolator collapseInterpolator = new AccelerateDecelerateInterpolator();
    private boolean expanded = false;
    /**
     * Holds the line limit from before the last expand, so collapse can restore it.
     */
    private int collapsedMaxLines = Integer.MAX_VALUE;

    public RichText(Context context) {
        super(context);
    }

    public RichText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRichText(String html, Context context) {
        // Renders without image click handling.
        setRichText(html, (OnRichTextImageClickListener) null);
    }

    public void setRichText(String html, OnRichTextImageClickListener listener) {
        if (html == null) html = "";
        // loadImage runs for each img tag during parsing and returns at once with an empty
        // placeholder.
        Spanned spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY, this::loadImage, null);
        SpannableStringBuilder text = new SpannableStringBuilder(spanned);
        ImageSpan[] images = text.getSpans(0, text.length(), ImageSpan.class);
        List<String> urls = new ArrayList<>();
        // The same URL list is passed to every click, with position indexing into it in the order
        // getSpans returned the images.
        for (ImageSpan image : images) urls.add(image.getSource());
        if (listener != null) {
            for (int i = 0; i < images.length; i++) {
                final int position = i;
                text.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        listener.imageClicked(urls, position);
                    }
                }, text.getSpanStart(images[i]), text.getSpanEnd(images[i]), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // LinkMovementMethod is needed for ClickableSpan to receive taps; it also makes HTML links
        // clickable.
        setMovementMethod(LinkMovementMethod.getInstance());
        setText(text);
    }

    private Drawable loadImage(String source) {
        // The placeholder starts with empty bounds, so an image takes no space until its load
        // completes.
        UrlDrawable drawable = new UrlDrawable();
        Glide.with(getContext()).load(source).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // Images wider than the content are scaled keeping aspect: content 600 wide and
                // image 1200x800 gives 600x400; narrower images, or any image before layout, keep
                // their intrinsic size.
                int width = getWidth() - getPaddingLeft() - getPaddingRight();
                int height = resource.getIntrinsicHeight();
                if (width > 0 && resource.getIntrinsicWidth() > width)
                    height = height * width / resource.getIntrinsicWidth();
                else width = resource.getIntrinsicWidth();
                resource.setBounds(0, 0, width, height);
                drawable.setBounds(0, 0, width, height);
                drawable.inner = resource;
                // Setting the same text again forces a new layout, so the image span picks up the
                // placeholder's new bounds.
                setText(getText());
            }

            // Nothing is done on clear, so the loaded image stays in the placeholder.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        return drawable;
    }

    public void setAnimationDuration(long duration) {
        animationDuration = duration;
    }

    public void setInterpolator(TimeInterpolator interpolator) {
        expandInterpolator = interpolator;
        collapseInterpolator = interpolator;
    }

    public void setExpandInterpolator(TimeInterpolator interpolator) {
        expandInterpolator = interpolator;
    }

    public void setCollapseInterpolator(TimeInterpolator interpolator) {
        collapseInterpolator = interpolator;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void toggle() {
        if (expanded) collapse();
        else expand();
    }

    public void expand() {
        if (expanded) return;
        expanded = true;
        collapsedMaxLines = getMaxLines();
        // Animates from the on-screen height to the full height measured with no line limit.
        int start = getHeight();
        setMaxLines(Integer.MAX_VALUE);
        animateHeight(start, measureHeight(), expandInterpolator, null);
    }

    public void collapse() {
        if (!expanded) return;
        expanded = false;
        int start = getHeight();
        // Measures the collapsed height with the saved limit, then lifts it so all lines stay
        // drawn while shrinking; the limit returns when the animation ends.
        setMaxLines(collapsedMaxLines);
        int end = measureHeight();
        setMaxLines(Integer.MAX_VALUE);
        animateHeight(start, end, collapseInterpolator, () -> setMaxLines(collapsedMaxLines));
    }

    private int measureHeight() {
        // Exact current width with unbounded height gives the height the text wants under the
        // current line limit.
        measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return getMeasuredHeight();
    }

    private void animateHeight(int start, int end, TimeInterpolator interpolator, Runnable onEnd) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.setDuration(animationDuration);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams params = getLayoutParams();
            params.height = (int) animation.getAnimatedValue();
            setLayoutParams(params);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // onEnd runs before wrap_content is restored, so the collapsed limit is in place
                // when the view sizes itself to its content again.
                if (onEnd != null) onEnd.run();
                ViewGroup.LayoutParams params = getLayoutParams();
                // wrap_content lets later text changes resize the view instead of keeping the
                // animated height.
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                setLayoutParams(params);
            }
        });
        animator.start();
    }

    /**
     * Spans keep this object while the real image is swapped in through inner once it loads.
     */
    private static class UrlDrawable extends Drawable {
        Drawable inner;

        @Override
        public void draw(@NonNull Canvas canvas) {
            // Draws nothing until the image has loaded.
            if (inner != null) inner.draw(canvas);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(@Nullable android.graphics.ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return android.graphics.PixelFormat.TRANSLUCENT;
        }
    }
}
