/*
 * Launcher activity that, on creation, stores itself in a static field and builds one FloatMenu.
 * The game's JavaScript then calls the static methods, which use that field to show or hide the
 * banner and to load a rewarded video, so onCreate must run before any of them.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;
import android.util.Log;

import org.cocos2dx.javascript.mediation.FloatMenu;
import org.cocos2dx.javascript.mediation.MediationRewardActivity;
import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The launcher activity. The game's JavaScript reaches the ads through its static methods.
 */
public class AppActivity extends Cocos2dxActivity {

    private static final String TAG = "AppActivity";

    public static AppActivity activity;

    private FloatMenu floatMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The static methods read activity and its floatMenu, so both must be set here before the
        // game calls them.
        activity = this;
        floatMenu = new FloatMenu(this, this);
    }

    public static void showBanner() {
        Log.d(TAG, "showBanner");
        activity.floatMenu.show();
    }

    public static void hideBanner() {
        Log.d(TAG, "hideBanner");
        activity.floatMenu.dismiss();
    }

    public static void showRewardVideo() {
        Log.d(TAG, "showRewardVideo");
        // Each call builds a new MediationRewardActivity and loads a fresh ad into this activity.
        new MediationRewardActivity().LoadAd(activity);
    }
}
