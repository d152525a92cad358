// Stand-in for StoriesProgressView (jp.shts.android.storiesprogressview): not served by any registry here; only the members this app calls.
package jp.shts.android.storiesprogressview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * One bar segment per story. The current segment fills over its duration; when it is full the
 * next one starts and the listener hears onNext, after the last one onComplete.
 */
public class StoriesProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long[] durations = new long[0];
    private StoriesListener listener;
    private int current = -1;
    private long elapsedMs;
    private long runningSince = -1;
    private final Runnable tick = this::tick;

    public StoriesProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface StoriesListener {
        void onNext();

        void onPrev();

        void onComplete();
    }

    public void setStoriesCountWithDurations(long[] durations) {
        this.durations = durations.clone();
        invalidate();
    }

    public void setStoriesListener(StoriesListener listener) {
        this.listener = listener;
    }

    public void startStories(int from) {
        if (from < 0 || from >= durations.length) {
            return;
        }
        start(from);
    }

    public void pause() {
        if (runningSince >= 0) {
            elapsedMs += SystemClock.uptimeMillis() - runningSince;
            runningSince = -1;
            removeCallbacks(tick);
        }
    }

    public void resume() {
        if (current >= 0 && runningSince < 0) {
            runningSince = SystemClock.uptimeMillis();
            post(tick);
        }
    }

    public void skip() {
        if (current >= 0) {
            finishCurrent();
        }
    }

    public void reverse() {
        if (current < 0) {
            return;
        }
        start(Math.max(0, current - 1));
        if (listener != null) {
            listener.onPrev();
        }
    }

    public void destroy() {
        removeCallbacks(tick);
        current = -1;
        elapsedMs = 0;
        runningSince = -1;
        invalidate();
    }

    private void start(int index) {
        removeCallbacks(tick);
        current = index;
        elapsedMs = 0;
        runningSince = SystemClock.uptimeMillis();
        post(tick);
        invalidate();
    }

    private float currentFraction() {
        long elapsed = elapsedMs + (runningSince >= 0 ? SystemClock.uptimeMillis() - runningSince : 0);
        long duration = durations[current];
        return duration <= 0 ? 1f : Math.min(1f, (float) elapsed / duration);
    }

    private void tick() {
        if (current < 0 || runningSince < 0) {
            return;
        }
        invalidate();
        if (currentFraction() >= 1f) {
            finishCurrent();
        } else {
            postDelayed(tick, 16);
        }
    }

    private void finishCurrent() {
        if (current < durations.length - 1) {
            start(current + 1);
            if (listener != null) {
                listener.onNext();
            }
        } else {
            removeCallbacks(tick);
            elapsedMs = durations[current];
            runningSince = -1;
            invalidate();
            if (listener != null) {
                listener.onComplete();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Paints every segment itself in fixed white tones, where the library lays out one
        // progress-bar child per story.
        int count = durations.length;
        if (count == 0) {
            return;
        }
        float gap = 2 * getResources().getDisplayMetrics().density;
        float width = (getWidth() - getPaddingLeft() - getPaddingRight() - gap * (count - 1)) / count;
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        for (int i = 0; i < count; i++) {
            float left = getPaddingLeft() + i * (width + gap);
            paint.setColor(0x66FFFFFF);
            canvas.drawRect(left, top, left + width, bottom, paint);
            float filled = i < current ? 1f : i == current ? currentFraction() : 0f;
            paint.setColor(Color.WHITE);
            canvas.drawRect(left, top, left + width * filled, bottom, paint);
        }
    }
}
