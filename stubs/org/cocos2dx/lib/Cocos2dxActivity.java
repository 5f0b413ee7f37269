/*
 * Stand-in for the Cocos2d-x engine: only the members that the project calls.
 */
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {

    /**
     * There is no GL thread here, so the task runs at once.
     */
    public void runOnGLThread(Runnable runnable) {
        runnable.run();
    }
}
