// Stand-in for ExoPlayer 2.11 (exoplayer2): not on the class path here; only the members this app calls.
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A player without decoding: it keeps the prepared source (ready one loop after prepare), the state, play-when-ready, the speed
 * and the position, which runs on the clock (times the speed) while it plays. The duration stays
 * unknown, since nothing reads the media. Listeners hear of changes on the main thread.
 */
public class SimpleExoPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<Player.EventListener> listeners = new CopyOnWriteArrayList<>();
    private MediaSource mediaSource;
    private int playbackState = Player.STATE_IDLE;
    private boolean playWhenReady;
    private PlaybackParameters playbackParameters = new PlaybackParameters(1f);
    private long positionMs;
    private long runningSince = -1;

    private SimpleExoPlayer() {
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer();
        }
    }

    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    public void prepare(MediaSource mediaSource) {
        prepare(mediaSource, true, true);
    }

    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        this.mediaSource = mediaSource;
        if (resetPosition) {
            positionMs = 0;
            runningSince = -1;
        }
        setState(Player.STATE_BUFFERING);
        handler.post(() -> {
            if (this.mediaSource == mediaSource && playbackState == Player.STATE_BUFFERING) {
                setState(Player.STATE_READY);
            }
        });
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        positionMs = getCurrentPosition();
        this.playWhenReady = playWhenReady;
        runningSince = isPlaying() ? SystemClock.elapsedRealtime() : -1;
        notifyState();
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public boolean isPlaying() {
        return playWhenReady && playbackState == Player.STATE_READY;
    }

    public long getCurrentPosition() {
        if (runningSince < 0) {
            return positionMs;
        }
        // The position runs on with no end and the state never becomes STATE_ENDED, whereas
        // ExoPlayer stops at the media's end and moves to STATE_ENDED.
        return positionMs + (long) ((SystemClock.elapsedRealtime() - runningSince) * playbackParameters.speed);
    }

    /**
     * Always TIME_UNSET, even once ready; ExoPlayer reports the media's length as soon as it is
     * known.
     */
    public long getDuration() {
        return C.TIME_UNSET;
    }

    public void seekTo(long positionMs) {
        this.positionMs = Math.max(0, positionMs);
        runningSince = isPlaying() ? SystemClock.elapsedRealtime() : -1;
    }

    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        positionMs = getCurrentPosition();
        runningSince = isPlaying() ? SystemClock.elapsedRealtime() : -1;
        this.playbackParameters = playbackParameters != null ? playbackParameters : new PlaybackParameters(1f);
    }

    /**
     * Ignores the mode and holds no wake lock, unlike ExoPlayer, which holds one during playback
     * when asked.
     */
    public void setWakeMode(int wakeMode) {
    }

    public void stop() {
        positionMs = getCurrentPosition();
        runningSince = -1;
        setState(Player.STATE_IDLE);
    }

    public void release() {
        stop();
        listeners.clear();
        handler.removeCallbacksAndMessages(null);
    }

    private void setState(int state) {
        positionMs = getCurrentPosition();
        playbackState = state;
        runningSince = isPlaying() ? SystemClock.elapsedRealtime() : -1;
        notifyState();
    }

    private void notifyState() {
        final boolean ready = playWhenReady;
        final int state = playbackState;
        handler.post(() -> {
            for (Player.EventListener listener : listeners) {
                listener.onPlayerStateChanged(ready, state);
            }
        });
    }
}
