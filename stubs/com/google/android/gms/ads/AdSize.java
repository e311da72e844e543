// Stand-in for the Google Mobile Ads SDK's AdSize, which no registry here serves. An anchored
// banner is the width asked for and the standard banner height of 50 dp.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    private static final int BANNER_HEIGHT = 50;

    private final int width;
    private final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, BANNER_HEIGHT);
    }

    /** The height in dp. */
    public int getHeight() {
        return height;
    }
}
