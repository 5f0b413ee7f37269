/*
 * Stand-in for the Cocos2d-x engine: only the members that the project calls.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    /**
     * Writes the script to the Android log, so a run shows what the game's JavaScript receives.
     */
    public static void evalString(String value) {
        Log.i("Cocos2dxJavascriptJavaBridge", value);
    }
}
