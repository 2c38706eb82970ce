/*
 * Fixed ad settings. GameController uses VIDEO_POSITION_ID, BANNER_POSITION_ID and
 * INTERSTITIAL_POSITION_ID as the position IDs passed to its AdParams builders.
 */
package vivo;

public class Constants {

    public static final int SPLASH_AD_TIME = 5;
    public static final String APP_ID = "YOUR_VIVO_APP_ID";
    public static final String APP_DESC = "娱乐休闲首选游戏";
    public static final String INTERSTITIAL_POSITION_ID = "YOUR_INTERSTITIAL_POSITION_ID";
    public static final String MEDIA_ID = "YOUR_MEDIA_ID";
    public static final String BANNER_POSITION_ID = "YOUR_BANNER_POSITION_ID";

    public static final String VIDEO_POSITION_ID = "YOUR_VIDEO_POSITION_ID";

    public static final String NATIVE_EXPRESS_MATERIAL_ID = "YOUR_NATIVE_EXPRESS_MATERIAL_ID";

    public static final String SPLASH_POSITION_ID = "YOUR_SPLASH_POSITION_ID";

}
