/*
 * Plays one full session in Robolectric so the bridge's effects can be read off the console rather
 * than asserted. Every Log line, including the scripts sent to the JS and the ad loads, goes to
 * stdout, and the banner count is printed along with them.
 */
package demo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: runs MainActivity and plays the game JS's part through JSBridge. What reaches the JS
 * is logged under the tag ConchJNI. Run with: mvn -q test -Dtest=GameExample
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

    @Test
    public void play() {
        ShadowLog.stream = System.out;
        Robolectric.setupActivity(MainActivity.class);
        // A video shown before initRewardAd reaches nothing, so all the inits come first.
        JSBridge.initRewardAd();
        JSBridge.initBannerAd();
        JSBridge.initInterstitialAd();
        JSBridge.showBannerAd("{\"isShow\":true}");
        // Expected to print 1 here, and 0 after the isShow false call below.
        System.out.println("banner attached: " + MainActivity.adViewContainer.getChildCount());
        JSBridge.showInterstitialAd();
        JSBridge.showVideoAd();
        JSBridge.UserLogin("{\"posId\":\"login\"}");
        JSBridge.showBannerAd("{\"isShow\":false}");
        System.out.println("banner attached: " + MainActivity.adViewContainer.getChildCount());
    }
}
