// Stand-in for audiowave-progressbar (rm.com.audiowave): not served by any registry here; only the members this app calls.
package rm.com.audiowave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws the given samples as bars, the part up to the progress (0 to 100) in full colour. A touch
 * or drag moves the progress and reports it as coming from the user. Attributes are not read:
 * the checked-in rm.com.audiowave.R holds ids that this build does not give.
 */
public class AudioWaveView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private byte[] scaledData = new byte[0];
    private float progress;
    private OnProgressListener onProgressListener;

    public AudioWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScaledData(byte[] scaledData) {
        this.scaledData = scaledData.clone();
        invalidate();
    }

    public void setProgress(float progress) {
        updateProgress(progress, false);
    }

    public void setOnProgressListener(OnProgressListener onProgressListener) {
        this.onProgressListener = onProgressListener;
    }

    private void updateProgress(float progress, boolean fromUser) {
        this.progress = Math.max(0f, Math.min(100f, progress));
        invalidate();
        if (onProgressListener != null) {
            onProgressListener.onProgressChanged(this.progress, fromUser);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        float touched = width <= 0 ? 0f : (event.getX() - getPaddingLeft()) * 100f / width;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (onProgressListener != null) {
                    onProgressListener.onStartTracking(progress);
                }
                updateProgress(touched, true);
                return true;
            case MotionEvent.ACTION_MOVE:
                updateProgress(touched, true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (onProgressListener != null) {
                    onProgressListener.onStopTracking(progress);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = scaledData.length;
        if (count == 0) {
            return;
        }
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float step = width / count;
        float centre = getPaddingTop() + height / 2;
        for (int i = 0; i < count; i++) {
            float left = getPaddingLeft() + i * step;
            float half = Math.max(1f, (scaledData[i] & 0xFF) / 255f * height / 2);
            paint.setColor((i + 0.5f) * 100f / count <= progress ? Color.WHITE : 0x80FFFFFF);
            canvas.drawRect(left + step * 0.2f, centre - half, left + step * 0.8f, centre + half, paint);
        }
    }
}
