/*
 * Drives each bridge call as the JS would and checks its effect from outside. Scripts the JS would
 * receive are read from Robolectric's log under ConchJNI, ad loads are read under vivoAd, and
 * banner state comes from MainActivity's static container and GameController's public fields. The
 * start method gives every test a fresh controller and a newly created MainActivity, so no ad or
 * banner state carries from one test into another.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Process;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chot.gjwzqapp.vivo.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

import vivo.Constants;
import vivo.GameController;
import vivo.activity.PrivacyActivity;
import vivo.activity.UserAgreeActivity;

/**
 * The jobs, called through JSBridge as the game's JS calls them. What reaches the JS is read from
 * the JS engine stand-in's log.
 */
@RunWith(RobolectricTestRunner.class)
public class JSBridgeTest {

    /**
     * The activity built in start; assertPage reads the intents it started.
     */
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        // GameController is a singleton that outlives a test in Robolectric's sandbox.
        Field instance = GameController.class.getDeclaredField("instance");
        // Clearing the static instance field makes the next getInstance build a new controller,
        // with no ads set up and isBannerShow false.
        instance.setAccessible(true);
        instance.set(null, null);
        // Runs onCreate, which gives GameController this activity and a new ad container before
        // any bridge call.
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    /**
     * Collects only the message text of each line logged under the tag, in order. Robolectric
     * clears its log between tests, so the counts start at zero.
     */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * The container's first child, where showBannerAd attaches the banner layout; null when
     * nothing is attached.
     */
    private static ViewGroup banner() {
        return (ViewGroup) MainActivity.adViewContainer.getChildAt(0);
    }

    @Test
    public void startHandsTheActivityOn() {
        assertSame(activity, JSBridge.mMainActivity);
        assertSame(activity, GameController.activity);
        // setContentView places the container inside the content frame, so that frame is its
        // parent.
        assertSame(activity.findViewById(android.R.id.content), MainActivity.adViewContainer.getParent());
    }

    @Test
    public void rewardVideoRewardsTheJsAndLoadsAnother() {
        JSBridge.showVideoAd();
        // Nothing is logged under vivoAd here either, which is why only two loads appear below.
        assertEquals(0, logs("ConchJNI").size());
        JSBridge.initRewardAd();
        JSBridge.showVideoAd();
        assertEquals(Arrays.asList("fetchVideoAD(\"onVideoCompletion\")"), logs("ConchJNI"));
        String load = "reward loadAd " + Constants.VIDEO_POSITION_ID;
        // One load comes from initRewardAd and one more after the video has been shown.
        assertEquals(Arrays.asList(load, load), logs("vivoAd"));
    }

    @Test
    public void bannerShowsHidesAndShowsAgain() {
        JSBridge.initBannerAd();
        JSBridge.showBannerAd("{\"isShow\":true}");
        assertEquals(R.id.banner_ad_layout, banner().getId());
        ViewGroup flContainer = (ViewGroup) banner().findViewById(R.id.fl_container);
        // GameController's adRootView sits inside fl_container of the attached layout.
        assertSame(GameController.getInstance().adRootView, flContainer.getChildAt(0));
        assertTrue(GameController.getInstance().isBannerShow);
        JSBridge.showBannerAd("{\"isShow\":false}");
        assertEquals(0, MainActivity.adViewContainer.getChildCount());
        assertFalse(GameController.getInstance().isBannerShow);
        JSBridge.showBannerAd("{\"isShow\":true}");
        // After a hide, showing again attaches exactly one layout.
        assertEquals(1, MainActivity.adViewContainer.getChildCount());
    }

    @Test
    public void bannerShowWhileUpTearsItDown() {
        JSBridge.initBannerAd();
        JSBridge.showBannerAd("{\"isShow\":true}");
        JSBridge.showBannerAd("{\"isShow\":true}");
        // A second isShow true while the banner is up takes it down, just as isShow false would.
        assertEquals(0, MainActivity.adViewContainer.getChildCount());
        assertFalse(GameController.getInstance().isBannerShow);
    }

    @Test
    public void bannerIgnoresBadJsonAndMissingIsShow() {
        JSBridge.initBannerAd();
        JSBridge.showBannerAd("{\"isShow\":true}");
        ViewGroup shown = banner();
        JSBridge.showBannerAd("{");
        JSBridge.showBannerAd("{}");
        // Neither a truncated object nor one without isShow changes anything: the same layout
        // stays attached and isBannerShow stays true.
        assertEquals(1, MainActivity.adViewContainer.getChildCount());
        assertSame(shown, banner());
        assertTrue(GameController.getInstance().isBannerShow);
    }

    @Test
    public void interstitialShowsAndLoadsAnother() {
        JSBridge.initInterstitialAd();
        JSBridge.showInterstitialAd();
        assertTrue(logs("AdsListener").contains("Interstitial onAdShow..."));
        String load = "interstitial loadAd " + Constants.INTERSTITIAL_POSITION_ID;
        // One load comes from initInterstitialAd and one more after the ad has been shown.
        assertEquals(Arrays.asList(load, load), logs("vivoAd"));
    }

    @Test
    public void privacyAndUserAgreementPagesShowTheirText() {
        // Each jump is checked before the next, because getNextStartedActivity takes intents in
        // the order they were started.
        JSBridge.jumpToPrivacy();
        assertPage(PrivacyActivity.class, R.string.privacy_policy);
        JSBridge.jumpToUserAgree();
        assertPage(UserAgreeActivity.class, R.string.user_agreement);
    }

    private void assertPage(Class<? extends Activity> page, int textId) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        // Builds the page from that same intent and runs its lifecycle until it is visible, so its
        // content view exists.
        Activity shown = Robolectric.buildActivity(page, intent).setup().get();
        ViewGroup content = (ViewGroup) shown.findViewById(android.R.id.content);
        // The TextView is the page's only content, so child 0 of the content frame holds the text.
        assertEquals(shown.getString(textId), ((TextView) content.getChildAt(0)).getText().toString());
    }

    @Test
    public void consentIsKeptOnceSaved() {
        // A fresh test has no saved consent, so this starts out false.
        assertFalse(JSBridge.hasUserAgreement());
        JSBridge.saveUserAgreement();
        assertTrue(JSBridge.hasUserAgreement());
        Robolectric.setupActivity(MainActivity.class);
        // A new MainActivity, which hands GameController a new activity, keeps the saved consent.
        assertTrue(JSBridge.hasUserAgreement());
    }

    @Test
    public void loginReportsSuccess() {
        JSBridge.UserLogin("{\"posId\":\"1\"}");
        // With a posId present, exactly one success callback reaches the JS, quoted as the
        // argument to UserLogin.
        assertEquals(Arrays.asList("UserLogin(\"onSuccess\")"), logs("ConchJNI"));
    }

    @Test
    public void loginWithoutPosIdOrWithBadJsonReportsRootNull() {
        JSBridge.UserLogin("{}");
        JSBridge.UserLogin("posId");
        // An object without posId and text that is not JSON each produce one root null answer.
        assertEquals(Arrays.asList("UserLogin(\"root null\")", "UserLogin(\"root null\")"), logs("ConchJNI"));
    }

    @Test
    public void quitKillsTheProcess() {
        JSBridge.closeAPP();
        // closeAPP kills its own process, and Robolectric records the kill instead of ending the
        // test run.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
