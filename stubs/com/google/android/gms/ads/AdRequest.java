// Stand-in for the Google Mobile Ads SDK's AdRequest, which no registry here serves. A request
// carries nothing, as there is no ad network to send it to.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
