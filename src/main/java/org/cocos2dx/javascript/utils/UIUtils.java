package org.cocos2dx.javascript.utils;

import android.content.Context;

public class UIUtils {

    /**
     * dp to pixels by the display density, rounded.
     */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
