/*
 * Sends debug messages to Android's log under the given tag.
 */
package vivo;

import android.util.Log;

/**
 * Debug logging for the ad and login callbacks.
 */
public class LogUtil {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
