/*
 * Shows a banner ad in an overlay added on top of an activity's content. show attaches the
 * inflated overlay to the window once, makes it visible and starts a load. The load callback
 * destroys any earlier banner, keeps the first ad returned and places its view in the container.
 * dismiss destroys the current banner and hides the overlay, but does not remove it from the
 * window. The context passed to the constructor must be an Activity, because showBannerAd casts
 * it.
 */
package org.cocos2dx.javascript.mediation;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.missgem.jdmz.R;

import java.util.List;

import org.cocos2dx.javascript.config.TTAdManagerHolder;
import org.cocos2dx.javascript.utils.TToast;
import org.cocos2dx.javascript.utils.UIUtils;

public class FloatMenu {


    private final Activity activity;
    private final FrameLayout floatView;
    private final FrameLayout.LayoutParams layoutParams;
    /**
     * Makes sure the overlay is added to the window only once, even though show can be called many
     * times.
     */
    private boolean addedContentView = false;


    private String TAG = "Banner广告";
    /**
     * Ad slot code id sent with each load request; it is set in the constructor and is public, so
     * callers can replace it before calling show.
     */
    public String mMediaId;

    private Context mContext;
    private FrameLayout mBannerContainer;
    private TTNativeExpressAd mBannerAd;
    private TTAdNative mTTAdNative;


    public FloatMenu(final Activity activity, Context context) {
        this.activity = activity;
        mMediaId = "YOUR_BANNER_CODE_ID";
        // The view is inflated without a parent, so its size and gravity come from layoutParams
        // when it is added to the window.
        floatView = (FrameLayout) LayoutInflater.from(activity).inflate(R.layout.a, null);
        mBannerContainer = floatView.findViewById(R.id.a);
        // The overlay covers the full screen width and height.
        layoutParams = new FrameLayout.LayoutParams(activity.getResources().getDisplayMetrics().widthPixels, activity.getResources().getDisplayMetrics().heightPixels);
        layoutParams.gravity = Gravity.BOTTOM;
        this.mContext = context;

    }

    private TTNativeExpressAd.ExpressAdInteractionListener mBannerInteractionListener;

    private TTAdNative.NativeExpressAdListener mBannerListener;

    private TTAdDislike.DislikeInteractionCallback mDislikeCallback;


    /**
     * Creates fresh callback objects; loadBannerAd calls this before every request, so the
     * callbacks exist before the SDK calls back.
     */
    private void initListeners() {
        mBannerListener = new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d(TAG, "banner load fail: errCode: " + code + ", errMsg: " + message);

            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {

                // A null or empty list only logs, and any banner already on screen stays in place.
                if (ads != null && ads.size() > 0) {
                    Log.d(TAG, "banner load success");
                    // The earlier banner is destroyed before the new one takes its place.
                    onDestroy();
                    // Only the first ad is used, even if the SDK returns several.
                    mBannerAd = ads.get(0);
                    showBannerAd();
                } else {
                    Log.d(TAG, "banner load success, but list is null");
                }
            }
        };

        mBannerInteractionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                Log.d(TAG, "banner clicked");
            }

            @Override
            public void onAdShow(View view, int type) {

                //获取聚合Banner广告的ECPM信息
                MediationBaseManager mediaManager = mBannerAd.getMediationManager();
                if (mediaManager != null) {
                    //获取本次展示的ECPM价格
                    MediationAdEcpmInfo showEcpm = mediaManager.getShowEcpm();
                    if (showEcpm != null) {
                        // Example: an eCPM string of "250000" gives 250000 / 100000 = 2.50, shown
                        // as "2.50元"; a non-numeric string makes parseDouble throw.
                        String info = String.format("%.2f",Double.parseDouble(showEcpm.getEcpm())/100000) + "元";
                        TToast.show(mContext, "Banner-预计本次收益(人民币)：" + info);
                    }
                }

                Log.d(TAG, "banner showed");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.d(TAG, "banner renderFail, errCode" + code + ", errMsg: " + msg);
            }

            @Override
            public void onRenderSuccess(View view, float x, float y) {
                Log.d(TAG, "banner render success");
            }
        };

        mDislikeCallback = new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {

            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // Choosing a dislike option only logs; the banner view stays in the container.
                Log.d(TAG, "banner closed");
            }

            @Override
            public void onCancel() {
            }
        };

    }

    private void loadBannerAd() {
        // The requested image size is 1200 by 50 dp, converted to pixels for this context.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mMediaId)
                .setImageAcceptedSize(UIUtils.dp2px(mContext, 1200), UIUtils.dp2px(mContext, 50))
                .build();

        // A new ad loader is created from the shared manager holder on every call.
        TTAdNative mTTAdNative = TTAdManagerHolder.get().createAdNative(mContext);

        initListeners();
        mTTAdNative.loadBannerExpressAd(adSlot, mBannerListener);
    }

    private void showBannerAd() {
        if (mBannerAd != null) {
            mBannerAd.setExpressInteractionListener(mBannerInteractionListener);
            // This cast requires mContext to be an Activity; any other Context type throws
            // ClassCastException.
            mBannerAd.setDislikeCallback((Activity) mContext, mDislikeCallback);

            View bannerView = mBannerAd.getExpressAdView();
            if (bannerView != null && mBannerContainer != null) {
                // Clearing the container first keeps at most one banner view in it.
                mBannerContainer.removeAllViews();
                mBannerContainer.addView(bannerView);
            }
        } else {
            Log.d(TAG, "请先加载广告或等待广告加载完毕后再展示广告");
        }
    }


    /**
     * The overlay stays attached to the window, so a later show only makes it visible again and
     * starts a new load.
     */
    public void dismiss() {
        onDestroy();
        floatView.setVisibility(View.INVISIBLE);
    }


    /**
     * Destroys the ad object but leaves mBannerAd set and leaves its view in the container.
     */
    protected void onDestroy() {
        if(mBannerAd != null)
            mBannerAd.destroy();
    }


    /**
     * Every call starts a new load, even when a banner is already showing.
     */
    public void show() {
        if (!addedContentView) {
            activity.getWindow().addContentView(floatView, layoutParams);
            addedContentView = true;
        }
        floatView.setVisibility(View.VISIBLE);

        loadBannerAd();
    }

}
