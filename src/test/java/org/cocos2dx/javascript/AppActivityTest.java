/*
 * Starts AppActivity under Robolectric through the app's launch intent, then calls its static
 * banner and rewarded-video methods as the game's JavaScript does. Each test checks the views,
 * toasts and log lines that the ad SDK and engine classes produce.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.missgem.jdmz.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app as Android does and makes the calls that the game's JavaScript makes.
 */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @After
    public void clearEcpm() {
        // showEcpm is static, so without this reset a later test such as
        // bannerWithoutEcpmShowsNoToast would inherit a value and see a toast.
        MediationBaseManager.showEcpm = null;
    }

    private AppActivity start() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Confirms that the manifest's launcher entry is AppActivity, so the run starts the
        // activity Android would start.
        assertEquals(AppActivity.class.getName(), launch.getComponent().getClassName());
        // setup() drives the lifecycle through onCreate, which sets AppActivity.activity, and the
        // static calls below depend on that.
        AppActivity activity = Robolectric.buildActivity(AppActivity.class, launch).setup().get();
        assertSame(activity, AppActivity.activity);
        return activity;
    }

    @Test
    public void bannerIsShownHiddenAndShownAgain() {
        AppActivity activity = start();
        // With an eCPM of 150000, the toast asserted below is expected to show the amount 1.50.
        MediationBaseManager.showEcpm = "150000";

        AppActivity.showBanner();
        ViewGroup container = activity.findViewById(R.id.a);
        // Visibility is checked on the container's parent overlay, not on the container itself.
        View overlay = (View) container.getParent();
        assertEquals(1, container.getChildCount());
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertEquals("Banner-预计本次收益(人民币)：1.50元", ShadowToast.getTextOfLatestToast());

        AppActivity.hideBanner();
        assertEquals(View.INVISIBLE, overlay.getVisibility());

        AppActivity.showBanner();
        // Still one child after the second show, so the new ad view is not stacked on the earlier
        // one.
        assertEquals(1, container.getChildCount());
        assertEquals(View.VISIBLE, overlay.getVisibility());
    }

    @Test
    public void showingTheBannerAgainDestroysTheEarlierAd() {
        start();
        AppActivity.showBanner();
        AppActivity.showBanner();
        // Two shows give a single destroy log: the second show releases the first banner's
        // mediation manager.
        assertEquals(1, ShadowLog.getLogsForTag("MediationBaseManager").size());
    }

    @Test
    public void bannerWithoutEcpmShowsNoToast() {
        start();
        AppActivity.showBanner();
        // showEcpm is left null here, so getShowEcpm reports nothing and no toast appears.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void rewardedVideoSignalsTheGame() {
        start();
        MediationBaseManager.showEcpm = "150000";

        AppActivity.showRewardVideo();

        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("激励-预计本次收益(人民币)："));
        // The bridge writes each script to the log, so finding this emit line shows that the game
        // was signalled.
        assertTrue(ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge").stream()
                .anyMatch(log -> log.msg.equals("cc.systemEvent.emit(\"vedio\")")));
        // Released once, on close, and not while the video is still showing.
        assertEquals(1, ShadowLog.getLogsForTag("MediationBaseManager").size());
    }
}
