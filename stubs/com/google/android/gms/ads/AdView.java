// Stand-in for the Google Mobile Ads SDK's AdView, which no registry here serves. There is no ad
// network: the banner stays an empty view and loads nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /** Nothing is fetched, so nothing is shown. */
    public void loadAd(AdRequest request) {
    }
}
