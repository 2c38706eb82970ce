/*
 * Holds one shared set of ad callbacks that GameController attaches to every interstitial, banner
 * and reward video ad it creates. Most callbacks only log. The others keep the ads going: closing
 * an interstitial, and closing or failing a reward video, start a new load. A ready banner has its
 * view placed in the activity's layout and handed to addBannerAd. A completed video is reported to
 * the JavaScript side. The listeners are instance fields, so callers reach them through
 * getInstance.
 */
package vivo;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.chot.gjwzqapp.vivo.R;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import demo.MainActivity;

public class AdsListener {

    private final static String TAG = AdsListener.class.getSimpleName();

    private static AdsListener instance = null;

    /**
     * Creates the instance on the first call and returns that same object afterwards, so every ad
     * object shares these listener instances.
     */
    public static AdsListener getInstance() {
        if (instance == null) {
            instance = new AdsListener();
        }
        return instance;
    }

    /**
     * Passed to each UnifiedVivoInterstitialAd built in loadInterstitialAd.
     */
    public UnifiedVivoInterstitialAdListener interstitialAdListener = new UnifiedVivoInterstitialAdListener() {
        @Override
        public void onAdReady(boolean isVideo) {
            Log.d(TAG, "Interstitial onAdReady...");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.d(TAG, "Interstitial onAdFailed: " + vivoAdError.toString());
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "Interstitial onAdClick...");
        }

        @Override
        public void onAdShow() {
            Log.d(TAG, "Interstitial onAdShow...");
        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "Interstitial onAdClose...");
            // Builds and loads a new interstitial to replace the closed one, so the next
            // showInterstitialAd call has an ad to show.
            GameController.getInstance().loadInterstitialAd();
        }
    };


    /**
     * Passed to each UnifiedVivoBannerAd built in loadBannerAd; the banner only reaches the screen
     * through onAdReady below.
     */
    public UnifiedVivoBannerAdListener bannerAdListener = new UnifiedVivoBannerAdListener() {
        @Override
        public void onAdShow() {
            Log.d(TAG, "banner onAdShow...");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.d(TAG, "banner onAdFailed...");

        }

        @Override
        public void onAdReady(View view) {
            Log.d(TAG, "banner onAdReady...");
            // Order matters here: adRootView and flContainer must both be stored before
            // addBannerAd runs, because it reads both fields. rlContainer is kept so that
            // showBannerAd can later remove it from bannerContainer.
            GameController.getInstance().adRootView = view;
            GameController.getInstance().bannerContainer = MainActivity.adViewContainer;
            // The layout is inflated with no parent. Only the view with id banner_ad_layout is
            // kept and attached to the activity's ad container.
            RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(GameController.activity).inflate(R.layout.activity_banner, null);
            GameController.getInstance().rlContainer = relativeLayout.findViewById(R.id.banner_ad_layout);
            GameController.getInstance().bannerContainer.addView(GameController.getInstance().rlContainer);
            // fl_container is looked up on the activity after rlContainer has been attached, and
            // this is the frame that addBannerAd fills.
            GameController.getInstance().flContainer = GameController.activity.findViewById(R.id.fl_container);
            GameController.getInstance().addBannerAd();

        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "banner onAdClick...");
        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "banner onAdClose...");
        }
    };

    /**
     * Passed to each UnifiedVivoRewardVideoAd built in loadRewardAd. Both failure and close lead
     * to a fresh load.
     */
    public UnifiedVivoRewardVideoAdListener rewardVideoAdListener = new UnifiedVivoRewardVideoAdListener() {
        @Override
        public void onAdReady() {
            LogUtil.d(TAG, "UnifiedVivoRewardVideoAdListener onAdReady...");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            LogUtil.d(TAG, "UnifiedVivoRewardVideoAdListener onAdFailed: " + vivoAdError.toString());
            // Starts a new load right away by building a new reward ad through loadRewardAd.
            GameController.getInstance().loadRewardAd();
        }

        @Override
        public void onAdClick() {
            LogUtil.d(TAG, "UnifiedVivoRewardVideoAdListener onAdClick...");
        }

        @Override
        public void onAdShow() {
            LogUtil.d(TAG, "UnifiedVivoRewardVideoAdListener onAdShow...");
        }

        @Override
        public void onAdClose() {
            LogUtil.d(TAG, "UnifiedVivoRewardVideoAdListener onAdClose...");
            // Loads the next video after one is closed, so showVideoAd has a new ad for its next
            // call.
            GameController.getInstance().loadRewardAd();
        }

        @Override
        public void onRewardVerify() {
            // Only logs; the game is told about the reward in mediaListener.onVideoCompletion.
            LogUtil.d(TAG, "UnifiedVivoRewardVideoAdListener onRewardVerify...");
        }
    };

    /**
     * Attached to each reward video ad in loadRewardAd through setMediaListener.
     */
    public MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            LogUtil.d(TAG, "MediaListener onVideoStart...");
        }

        @Override
        public void onVideoPause() {
            LogUtil.d(TAG, "MediaListener onVideoPause...");
        }

        @Override
        public void onVideoPlay() {
            LogUtil.d(TAG, "MediaListener onVideoPlay...");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            LogUtil.d(TAG, "MediaListener onVideoError: " + vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {
            LogUtil.d(TAG, "MediaListener onVideoCompletion发放奖励...");
            // Sends "onVideoCompletion" to the JavaScript side under the name "fetchVideoAD". This
            // is the point where the game learns a reward is due.
            Utils.callBackToJSOne("fetchVideoAD",  "onVideoCompletion");
        }

        @Override
        public void onVideoCached() {
            LogUtil.d(TAG, "MediaListener onVideoCached...");
        }
    };


}
