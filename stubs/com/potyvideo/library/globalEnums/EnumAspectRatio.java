// Stand-in for AndExoPlayer (com.potyvideo.library): not served by any registry here; only the members this app calls.
package com.potyvideo.library.globalEnums;

public enum EnumAspectRatio {
    ASPECT_16_9(16, 9);

    public final int width;
    public final int height;

    EnumAspectRatio(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
