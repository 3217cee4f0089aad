// Stand-in for Google Mobile Ads, which no package registry serves: a banner size in dp.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    private static final int BANNER_HEIGHT = 50;
    final int height;

    private AdSize(int height) {
        this.height = height;
    }

    /**
     * The width is ignored and the height is always 50 dp, unlike the library, which adapts it.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(BANNER_HEIGHT);
    }
}
