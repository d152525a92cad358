// Stand-in for AndExoPlayer (com.potyvideo.library): not served by any registry here; only the members this app calls.
package com.potyvideo.library;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.potyvideo.library.globalEnums.EnumAspectRatio;

/**
 * A video area on the ExoPlayer stand-in (no picture is decoded): it shows a play sign while
 * paused and a pause sign while playing, and a tap toggles. With full screen allowed, a long press
 * turns the screen to landscape. A height that is not fixed follows the width by the aspect ratio (16:9 first).
 */
public class AndExoPlayerView extends FrameLayout {
    private final SimpleExoPlayer player;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path sign = new Path();
    private EnumAspectRatio aspectRatio = EnumAspectRatio.ASPECT_16_9;
    private boolean showFullScreen;

    public AndExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(Color.BLACK);
        paint.setColor(Color.WHITE);
        player = new SimpleExoPlayer.Builder(context).build();
        setOnClickListener(v -> {
            player.setPlayWhenReady(!player.getPlayWhenReady());
            invalidate();
        });
        setOnLongClickListener(v -> showFullScreen && setOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE));
    }

    public void setSource(String source, boolean playWhenReady, String applicationName) {
        player.prepare(new ExtractorMediaSource.Factory(null).createMediaSource(Uri.parse(source)));
        player.setPlayWhenReady(playWhenReady);
        invalidate();
    }

    public void pausePlayer() {
        player.setPlayWhenReady(false);
        invalidate();
    }

    public void setShowFullScreen(boolean showFullScreen) {
        this.showFullScreen = showFullScreen;
    }

    public void exitFullScreen() {
        setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    private boolean setOrientation(int orientation) {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            ((Activity) context).setRequestedOrientation(orientation);
            return true;
        }
        return false;
    }

    public void setAspectRatio(EnumAspectRatio aspectRatio) {
        this.aspectRatio = aspectRatio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(width * aspectRatio.height / aspectRatio.width, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A drawn play or pause sign stands in for both the video frame and the library's playback
        // controls.
        float size = Math.min(getWidth(), getHeight()) / 6f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        if (player.getPlayWhenReady()) {
            canvas.drawRect(cx - size * 0.6f, cy - size / 2, cx - size * 0.2f, cy + size / 2, paint);
            canvas.drawRect(cx + size * 0.2f, cy - size / 2, cx + size * 0.6f, cy + size / 2, paint);
        } else {
            sign.reset();
            sign.moveTo(cx - size / 2, cy - size / 2);
            sign.lineTo(cx + size / 2, cy);
            sign.lineTo(cx - size / 2, cy + size / 2);
            sign.close();
            canvas.drawPath(sign, paint);
        }
    }
}
