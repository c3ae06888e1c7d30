// Stand-in for the ad network's SDK: no network, it only lets the app's code run.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View {

    private final AdSize size;

    /**
     * The stub ignores placementId, unlike the real AdView, which uses it to request ads.
     */
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.size = size;
    }

    /** Requests the banner: it loads at once and takes its size's height. */
    public void loadAd() {
        setMinimumHeight(Math.round(size.heightDp * getResources().getDisplayMetrics().density));
    }

    /** Destroys the banner. */
    public void destroy() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
