/*
 * Turns a callback name and one string into a JS call for the engine to run.
 */
package vivo;

import org.json.JSONObject;

import layaair.game.browser.ConchJNI;

/**
 * Answers the game's JS.
 */
public class Utils {

    /**
     * Runs name("value") in the JS engine. The value is quoted as a JS string literal.
     */
    public static void callBackToJSOne(String name, String value) {
        // Example: name fetchVideoAD with value onVideoCompletion runs
        // fetchVideoAD("onVideoCompletion").
        ConchJNI.RunJS(name + "(" + JSONObject.quote(value) + ")");
    }
}
