/*
 * Stand-in for the ad mediation SDK, which no registry here serves: only the members that the
 * project calls, answering every load with one ad.
 */
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {

    interface DislikeInteractionCallback {

        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
