/*
 * Runs the ads, the agreement flag and the app exit for the JavaScript game, using the static
 * MainActivity as the context for every SDK object. Each ad type follows the same steps. Init
 * builds AdParams from a Constants position ID. Load creates a new SDK ad object bound to
 * AdsListener's shared listener. showVideoAd and showInterstitialAd post the show call to the UI
 * thread. AdsListener calls back into the load methods after a close or failure, and the banner's
 * ready callback fills the public view fields here before calling addBannerAd. A SharedPreferences
 * boolean records agreement, and results go back through Utils.callBackToJSOne.
 */
package vivo;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;

import demo.JSBridge;
import demo.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

import vivo.activity.PrivacyActivity;
import vivo.activity.UserAgreeActivity;

public class GameController {

    private static final String TAG = GameController.class.getSimpleName();
    private static GameController instance = null;

    // 游戏主Activity,SDK相关操作都在此进行
    public static MainActivity activity = null;
    public static void setActivity(MainActivity activity) {
        GameController.activity = activity;
    }


    /**
     * Creating an instance replaces the static activity that all instances and callbacks use.
     */
    public GameController(MainActivity activity) {
        setActivity(activity);
    }

    /**
     * On the first call, the activity is taken from JSBridge.mMainActivity and cast to
     * MainActivity. Later calls return the same instance and leave activity unchanged.
     */
    public static GameController getInstance() {
        if (instance == null) {
            instance = new GameController((MainActivity)JSBridge.mMainActivity);
        }
        return instance;
    }

    private AdParams adInterstitialParams;//插屏广告
    private AdParams adVideoParams;//激励视频
    public AdParams adBannerParams;//banner
    public UnifiedVivoBannerAd vivoBannerAd;//banner

    private UnifiedVivoInterstitialAd vivoInterstitialAd;
    private UnifiedVivoRewardVideoAd vivoRewardVideoAd;

    /**
     * The four view fields are filled by AdsListener.bannerAdListener.onAdReady. isBannerShow
     * becomes true in addBannerAd and false when showBannerAd removes rlContainer.
     */
    public RelativeLayout rlContainer;
    public ViewGroup bannerContainer;
    public FrameLayout flContainer;
    public View adRootView;
    public boolean isBannerShow = false;

    /**
     * Must run before loadRewardAd, which builds its ad from adVideoParams.
     */
    public void initRewardAd() {
        Log.e(TAG, "初始化激励视频");
        AdParams.Builder adParamsBuilder = new AdParams.Builder(Constants.VIDEO_POSITION_ID);
        BackUrlInfo backUrlInfo = new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst");
        adParamsBuilder.setBackUrlInfo(backUrlInfo);
        adVideoParams = adParamsBuilder.build();
        loadRewardAd();
    }

    /**
     * 加载激励视频
     */
    public void loadRewardAd() {
        // Each call creates a new ad object and replaces the earlier reference; AdsListener calls
        // this again after every close or failure.
        vivoRewardVideoAd = new UnifiedVivoRewardVideoAd(activity, adVideoParams, AdsListener.getInstance().rewardVideoAdListener);
        vivoRewardVideoAd.setMediaListener(AdsListener.getInstance().mediaListener);
        vivoRewardVideoAd.loadAd();
    }
    /**
     * 显示激励视频
     */
    public void showVideoAd() {
        LogUtil.d(TAG, "显示激励视频..."+ vivoRewardVideoAd);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The null check covers a show request that arrives before any reward ad has been
                // created.
                if (vivoRewardVideoAd != null) {
                    vivoRewardVideoAd.showAd(activity);
                }
            }
        });
    }

    /**
     * Builds only the banner parameters, with a refresh interval of 30 seconds. The banner is not
     * loaded until showBannerAd asks for it.
     */
    public void initBannerAd() {
        AdParams.Builder adParamsBuilder = new AdParams.Builder(Constants.BANNER_POSITION_ID);
        adParamsBuilder.setRefreshIntervalSeconds(30);
        adBannerParams = adParamsBuilder.build();
    }

    /**
     * 加载banner
     */
    public void loadBannerAd() {
        // The previous banner is destroyed before the reference is replaced.
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
        vivoBannerAd = new UnifiedVivoBannerAd(activity, adBannerParams, AdsListener.getInstance().bannerAdListener);
        vivoBannerAd.loadAd();
    }

    /**
     * Expects JSON like {"isShow":true}. If isShow is true and no banner is marked shown, a banner
     * is loaded and is displayed later in onAdReady. Otherwise the else branch destroys the banner
     * and removes rlContainer on the UI thread.
     */
    public void showBannerAd(String jsonStr) {
        try {
            JSONObject json = new JSONObject(jsonStr);
            Log.d(TAG, "banner json-->" + jsonStr);
            // A missing or non-boolean isShow throws JSONException, which is caught below, and the
            // banner state stays as it was.
            boolean isShow = json.getBoolean("isShow");
            if (isShow && !isBannerShow) {
                loadBannerAd();
            } else {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (vivoBannerAd != null) {
                            vivoBannerAd.destroy();
                        }
                        if (rlContainer != null) {
                            bannerContainer.removeView(rlContainer);
                            // The flag is cleared only when rlContainer exists, that is, after
                            // some banner has reached onAdReady.
                            isBannerShow = false;
                        }
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //添加banner广告
    public void addBannerAd() {
        // Empties the frame first, so repeated onAdReady calls replace the banner view instead of
        // stacking views.
        if (flContainer != null) {
            flContainer.removeAllViews();
        }
        if (adRootView != null) {
            flContainer.addView(adRootView);
        }
        // showBannerAd reads this flag to choose between loading and removing.
        isBannerShow = true;
    }

    public void initInterstitialAd() {
        AdParams.Builder builder =  new AdParams.Builder(Constants.INTERSTITIAL_POSITION_ID);
        BackUrlInfo backUrlInfo = new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst");
        builder.setBackUrlInfo(backUrlInfo);
        adInterstitialParams = builder.build();

        // Unlike the banner, the interstitial is loaded as soon as its parameters are built.
        loadInterstitialAd();
    }
    /**
     * 加载插屏广告
     */
    public void loadInterstitialAd() {
        // Needs adInterstitialParams from initInterstitialAd. A new object replaces the old one on
        // every load.
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(activity, adInterstitialParams, AdsListener.getInstance().interstitialAdListener);
        vivoInterstitialAd.loadAd();
    }
    /**
     * 显示插屏广告
     */
    public void showInterstitialAd() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (vivoInterstitialAd != null) {
                    vivoInterstitialAd.showAd();
                }
            }
        });
    }
    /**
     * 隐私协议的具体内容所使用的Intent
     */
    public void jumpToPrivacy() {
        Intent intent = new Intent(activity, PrivacyActivity.class);
        activity.startActivity(intent);
    }
    /**
     * 用户协议的具体内容所使用的Intent
     */
    public void jumpToUserAgree() {
        Intent intent = new Intent(activity, UserAgreeActivity.class);
        activity.startActivity(intent);
    }
    /**
     * 用于判断用户是否已经同意过隐私协议
     */
    public boolean hasUserAgreement() {
        // The same string names both the preferences file and the key. The value reads false until
        // saveUserAgreement has run.
        SharedPreferences preferences = activity.getSharedPreferences("userAgreementResult", Context.MODE_PRIVATE);
        return preferences.getBoolean("userAgreementResult", false);
    }
    /**
     * 在用户同意隐私协议之后将同意结果存储到手机中
     */
    public void saveUserAgreement() {
        SharedPreferences.Editor editor = activity.getSharedPreferences("userAgreementResult", Context.MODE_PRIVATE).edit();
        editor.putBoolean("userAgreementResult", true);
        // apply writes to disk in the background, but the in-memory value is seen by
        // hasUserAgreement at once.
        editor.apply();
    }
    /**
     * 退出游戏
     */
    public void closeAPP() {
        // Kills the app's own process at once, so no activity lifecycle callbacks run.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * js调用玩家登录
     *
     * @param jsonParams
     */
    public void UserLogin(String jsonParams) {
        try {
            JSONObject json = new JSONObject(jsonParams);
            // A missing posId or invalid JSON goes to the catch block, which reports "root null".
            // Any posId that is present is only logged, and "onSuccess" is reported.
            String posId = json.getString("posId");
            LogUtil.d(TAG, "用户同意协议：" + posId);
            Utils.callBackToJSOne("UserLogin", "onSuccess");
        } catch (JSONException e) {
            Utils.callBackToJSOne("UserLogin", "root null");
            e.printStackTrace();
        }
    }
}
