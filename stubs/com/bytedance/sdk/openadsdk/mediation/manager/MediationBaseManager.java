/*
 * Stand-in for the ad mediation SDK, which no registry here serves: only the members that the
 * project calls, answering every load with one ad.
 */
package com.bytedance.sdk.openadsdk.mediation.manager;

import android.util.Log;

public class MediationBaseManager {

    /**
     * The eCPM that every ad reports on show; null, the default, reports none.
     */
    public static String showEcpm;

    public MediationAdEcpmInfo getShowEcpm() {
        return showEcpm == null ? null : new MediationAdEcpmInfo(showEcpm);
    }

    /**
     * Releases the mediation state; the log line lets a run see each release.
     */
    public void destroy() {
        Log.d("MediationBaseManager", "destroy");
    }
}
