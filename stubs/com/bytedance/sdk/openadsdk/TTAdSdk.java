/*
 * Stand-in for the ad mediation SDK, which no registry here serves: only the members that the
 * project calls, answering every load with one ad.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {

    private static final TTAdManager manager = new TTAdManager();

    public static TTAdManager getAdManager() {
        return manager;
    }
}
