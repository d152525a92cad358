// Stand-in for ExoPlayer 2.11 (exoplayer2): not on the class path here; only the members this app calls.
package com.google.android.exoplayer2;

public final class PlaybackParameters {
    public final float speed;

    public PlaybackParameters(float speed) {
        this.speed = speed;
    }
}
