// Stand-in for the game's JS engine (LayaNative), which no registry serves: it runs no script.
package layaair.game.browser;

import android.util.Log;

public class ConchJNI {

    /**
     * Logs the script under the tag "ConchJNI" in place of running it, so what reaches the JS can
     * be read.
     */
    public static void RunJS(String script) {
        Log.d("ConchJNI", script);
    }
}
