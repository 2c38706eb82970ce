// Stand-in for the vivo ad SDK, which no registry serves: no network, the ad plays through at once.
package com.vivo.mobilead.unified.banner;

import android.view.View;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoBannerAdListener {
    void onAdReady(View view);
    void onAdFailed(VivoAdError vivoAdError);
    void onAdClick();
    void onAdShow();
    void onAdClose();
}
