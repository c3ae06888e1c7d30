// Stand-in for the ad network's SDK: no network, it only lets the app's code run.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd implements Ad {

    private final String placementId;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /** Requests the ad: it loads at once and tells the listener. */
    public void loadAd() {
        if (listener != null) {
            listener.onAdLoaded(this);
        }
    }

    /** Shows the ad: there is no screen for it, so it is logged. */
    public void show() {
        // No listener callback such as onInterstitialDisplayed fires here, unlike the real SDK.
        Log.i("InterstitialAd", "Interstitial " + placementId + " shown");
    }

    /** Destroys the ad: it lets go of its listener. */
    public void destroy() {
        listener = null;
    }
}
