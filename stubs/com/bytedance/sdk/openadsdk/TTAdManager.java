/*
 * Stand-in for the ad mediation SDK, which no registry here serves: only the members that the
 * project calls, answering every load with one ad.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
