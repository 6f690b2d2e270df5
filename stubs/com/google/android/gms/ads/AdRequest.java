/*
 * Stand-in for Google Mobile Ads' AdRequest (not served here): a request carries nothing, as no
 * ad is ever served.
 */
package com.google.android.gms.ads;

public class AdRequest {

    /** Error code passed to onAdFailedToLoad when no ad is there to serve. */
    static final int ERROR_CODE_NO_FILL = 3;

    AdRequest() {
    }

    /** Builds a request. */
    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
