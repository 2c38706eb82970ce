// Stand-in for the vivo ad SDK, which no registry serves: no network, the ad plays through at once.
package com.vivo.mobilead.model;

/**
 * Where the user goes back to after leaving the app for an ad, which the stand-in never does.
 */
public class BackUrlInfo {

    public BackUrlInfo(String backUrl, String btnName) {
    }
}
