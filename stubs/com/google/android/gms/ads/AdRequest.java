// Stand-in for Google Mobile Ads, which no package registry serves: a request that goes nowhere.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    /**
     * The Builder takes no options, unlike the library's.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
