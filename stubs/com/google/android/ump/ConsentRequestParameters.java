// Stand-in for the User Messaging Platform, which no package registry serves: default parameters only.
package com.google.android.ump;

public class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    /**
     * The Builder takes no settings, unlike the library's.
     */
    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
