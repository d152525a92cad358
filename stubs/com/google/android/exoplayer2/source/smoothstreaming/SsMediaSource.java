// Stand-in for ExoPlayer 2.11 (exoplayer2): not on the class path here; only the members this app calls.
package com.google.android.exoplayer2.source.smoothstreaming;

import com.google.android.exoplayer2.source.MediaSource;

public final class SsMediaSource implements MediaSource {
    /** Manifest loading: this stand-in loads nothing. */
    public static void h(SsMediaSource source) {
    }
}
