// Stand-in for the Google Mobile Ads SDK's AdSize, which no registry here serves. An anchored
// banner is the standard banner height of 50 dp, whatever the width asked for.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    private static final int BANNER_HEIGHT = 50;

    private AdSize() {
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // The context is ignored, whereas the SDK reads screen metrics from it.
        return new AdSize();
    }

    /** The height in dp. */
    public int getHeight() {
        return BANNER_HEIGHT;
    }
}
