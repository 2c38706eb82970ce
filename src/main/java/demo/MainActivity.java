/*
 * Starts the game screen. It hands itself to JSBridge and GameController, then makes one
 * FrameLayout its whole content so banners can be attached there.
 */
package demo;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import vivo.GameController;

/**
 * The game's activity. Its content view is the container that banner ads are added to.
 */
public class MainActivity extends Activity {

    /**
     * Static and replaced on every onCreate, so it always holds the newest activity's container.
     */
    public static ViewGroup adViewContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JSBridge.mMainActivity = this;
        // A recreated activity replaces the one GameController already holds.
        GameController.setActivity(this);
        adViewContainer = new FrameLayout(this);
        setContentView(adViewContainer);
    }
}
