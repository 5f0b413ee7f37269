/*
 * Stand-in for the ad mediation SDK, which no registry here serves: only the members that the
 * project calls, answering every load with one ad.
 */
package com.bytedance.sdk.openadsdk;

public class AdSlot {

    int width;
    int height;

    public static class Builder {

        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            slot.width = width;
            slot.height = height;
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
