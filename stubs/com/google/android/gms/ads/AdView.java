// Stand-in for the Google Mobile Ads SDK's AdView, which no registry here serves. There is no ad
// network: the banner stays an empty view and loads nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    /**
     * The ID is ignored and may be set repeatedly, whereas the SDK throws on a second set.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void loadAd(AdRequest request) {
    }
}
