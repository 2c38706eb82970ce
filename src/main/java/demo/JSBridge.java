/*
 * Gives the game's JS one static entry point per job. Each one fetches the GameController
 * singleton and passes the call, and any JSON string, on unchanged. Only hasUserAgreement answers
 * directly; every other result reaches the JS later, as a script run in its engine.
 */
package demo;

import android.app.Activity;

import vivo.GameController;

/**
 * The static methods that the game's JS calls. Each forwards to GameController.
 */
public class JSBridge {

    // Set by MainActivity.onCreate, before the JS makes any call.
    public static Activity mMainActivity = null;

    public static void initRewardAd() {
        GameController.getInstance().initRewardAd();
    }

    /**
     * Nothing reaches the JS if this is called before initRewardAd has run.
     */
    public static void showVideoAd() {
        GameController.getInstance().showVideoAd();
    }

    public static void initBannerAd() {
        GameController.getInstance().initBannerAd();
    }

    /**
     * jsonStr is an object with a boolean isShow. Bad JSON, or an object with no isShow, leaves
     * the banner as it is.
     */
    public static void showBannerAd(String jsonStr) {
        GameController.getInstance().showBannerAd(jsonStr);
    }

    public static void initInterstitialAd() {
        GameController.getInstance().initInterstitialAd();
    }

    public static void showInterstitialAd() {
        GameController.getInstance().showInterstitialAd();
    }

    public static void jumpToPrivacy() {
        GameController.getInstance().jumpToPrivacy();
    }

    public static void jumpToUserAgree() {
        GameController.getInstance().jumpToUserAgree();
    }

    public static boolean hasUserAgreement() {
        return GameController.getInstance().hasUserAgreement();
    }

    public static void saveUserAgreement() {
        GameController.getInstance().saveUserAgreement();
    }

    public static void closeAPP() {
        GameController.getInstance().closeAPP();
    }

    /**
     * If the JSON has no posId, or the text is not JSON, the JS gets root null instead of
     * onSuccess.
     */
    public static void UserLogin(String jsonParams) {
        GameController.getInstance().UserLogin(jsonParams);
    }
}
