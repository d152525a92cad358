// Stand-in for ExoPlayer 2.11 (exoplayer2): not on the class path here; only the members this app calls.
package com.google.android.exoplayer2;

public final class C {
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;
    public static final int WAKE_MODE_LOCAL = 1;

    private C() {
    }
}
