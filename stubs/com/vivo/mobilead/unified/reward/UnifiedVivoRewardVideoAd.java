// Stand-in for the vivo ad SDK, which no registry serves: no network, the ad plays through at once.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;
import android.util.Log;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoRewardVideoAd {

    private final AdParams adParams;
    private final UnifiedVivoRewardVideoAdListener listener;
    private MediaListener mediaListener;
    private boolean ready = false;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams adParams, UnifiedVivoRewardVideoAdListener listener) {
        this.adParams = adParams;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        Log.d("vivoAd", "reward loadAd " + adParams.getPositionId());
        ready = true;
        // In this stub onAdReady fires before loadAd returns, while the vivo SDK reports it only
        // after fetching the video.
        listener.onAdReady();
    }

    /**
     * A loaded video is played to its end once, the reward granted and the ad closed.
     */
    public void showAd(Activity activity) {
        if (!ready) {
            listener.onAdFailed(new VivoAdError(-1, "reward video not loaded"));
            return;
        }
        ready = false;
        listener.onAdShow();
        mediaListener.onVideoStart();
        mediaListener.onVideoCompletion();
        listener.onRewardVerify();
        listener.onAdClose();
    }
}
