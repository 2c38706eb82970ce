// Stand-in for the vivo ad SDK, which no registry serves: no network, the ad plays through at once.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.unified.base.AdParams;

public class UnifiedVivoBannerAd {

    private final Activity activity;
    private final AdParams adParams;
    private final UnifiedVivoBannerAdListener listener;
    private View adView;

    public UnifiedVivoBannerAd(Activity activity, AdParams adParams, UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.adParams = adParams;
        this.listener = listener;
    }

    /**
     * Reports onAdReady with a solid orange view of banner height in place of the ad.
     */
    public void loadAd() {
        Log.d("vivoAd", "banner loadAd " + adParams.getPositionId());
        adView = new View(activity);
        adView.setBackgroundColor(Color.rgb(255, 152, 0));
        int height = Math.round(50 * activity.getResources().getDisplayMetrics().density);
        adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        // Here onAdReady runs before loadAd returns, while the vivo SDK calls it later, once the
        // ad has arrived over the network.
        listener.onAdReady(adView);
    }

    public void destroy() {
        if (adView != null && adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
    }
}
