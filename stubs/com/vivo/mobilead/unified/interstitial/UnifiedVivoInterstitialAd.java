// Stand-in for the vivo ad SDK, which no registry serves: no network, the ad plays through at once.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;
import android.util.Log;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoInterstitialAd {

    private final AdParams adParams;
    private final UnifiedVivoInterstitialAdListener listener;
    private boolean ready = false;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams adParams, UnifiedVivoInterstitialAdListener listener) {
        this.adParams = adParams;
        this.listener = listener;
    }

    public void loadAd() {
        Log.d("vivoAd", "interstitial loadAd " + adParams.getPositionId());
        ready = true;
        // onAdReady is called inside loadAd here, not later after a network load as in the vivo
        // SDK.
        listener.onAdReady(false);
    }

    /**
     * A loaded ad is shown once and closed as a viewer would close it.
     */
    public void showAd() {
        if (!ready) {
            listener.onAdFailed(new VivoAdError(-1, "interstitial not loaded"));
            return;
        }
        ready = false;
        listener.onAdShow();
        listener.onAdClose();
    }
}
