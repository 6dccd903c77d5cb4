// Stand-in for the AdMob ad request: carries nothing, since no ad services are contacted.
package com.google.android.gms.ads;

public class AdRequest {

    AdRequest() {
    }

    public static class Builder {

        /**
         * Builder here has only build(), unlike AdMob's.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
