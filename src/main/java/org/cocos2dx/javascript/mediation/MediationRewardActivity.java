/*
 * Loads a rewarded video ad, plays it as soon as it loads, and tells the game's JavaScript side
 * when a valid reward arrives. LoadAd stores the context and slot id, rebuilds the listeners and
 * requests an ad. The load callback stores the ad and shows it with the interaction listener
 * attached. Closing the ad or a video error releases the ad's mediation manager. The stored
 * context must be an Activity, because showing the ad casts it.
 */
package org.cocos2dx.javascript.mediation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.config.TTAdManagerHolder;
import org.cocos2dx.javascript.utils.TToast;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class MediationRewardActivity {

    private String TAG = "聚合激励";

    private Context mContext;
    public String mMediaId;

    /**
     * Both the load callback and the cached callback set this field, and whichever runs later
     * wins.
     */
    private TTRewardVideoAd mTTRewardVideoAd;
    private TTAdNative.RewardVideoAdListener mRewardVideoListener;
    private TTRewardVideoAd.RewardAdInteractionListener mRewardVideoAdInteractionListener;

    private void initListeners() {
        mRewardVideoListener = new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i(TAG, "reward load fail: errCode: " + code + ", errMsg: " + message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                Log.i(TAG, "reward load success");
                mTTRewardVideoAd = ttRewardVideoAd;

                // The ad is shown as soon as it loads, without waiting for the cached callback.
                showRewardVideoAd();
            }

            @Override
            public void onRewardVideoCached() {
                Log.i(TAG, "reward cached success");
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                Log.i(TAG, "reward cached success 2");
                // The cached ad is only stored here; showing is started by the load callback.
                mTTRewardVideoAd = ttRewardVideoAd;
            }
        };

        mRewardVideoAdInteractionListener = new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                //获取聚合激励视频的ECPM信息
                MediationBaseManager mediaManager = mTTRewardVideoAd.getMediationManager();
                if (mediaManager != null) {
                    //获取本次展示的ECPM价格
                    MediationAdEcpmInfo showEcpm = mediaManager.getShowEcpm();
                    if (showEcpm != null) {
                        // Example: an eCPM string of "250000" gives 2.50, shown as "2.50元"; a
                        // non-numeric string makes parseDouble throw.
                        String info = String.format("%.2f",Double.parseDouble(showEcpm.getEcpm())/100000) + "元";
                        TToast.show(mContext, "激励-预计本次收益(人民币)：" + info);
                    }
                }
                Log.i(TAG, "reward show");
            }

            @Override
            public void onAdVideoBarClick() {
                Log.i(TAG, "reward click");
            }

            @Override
            public void onAdClose() {
                // Releases the mediation manager but keeps the ad reference in the field.
                onDestroy();
                Log.i(TAG, "reward close");
            }

            @Override
            public void onVideoComplete() {
                Log.i(TAG, "reward onVideoComplete");
            }

            @Override
            public void onVideoError() {
                onDestroy();
                Log.i(TAG, "reward onVideoError");
            }

            @Override
            public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {
                Log.i(TAG, "reward onRewardVerify");
            }

            @Override
            public void onSkippedVideo() {
                Log.i(TAG, "reward onSkippedVideo");
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                Log.i(TAG, "reward onRewardArrived");

                // An invalid reward triggers nothing on the script side.
                if(isRewardValid) {
                    // Posts the script to the engine's GL thread through runOnGLThread, so the
                    // JavaScript runs there and not on the calling thread.
                    AppActivity.activity.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            // Emits the "vedio" event on the script's system event bus; script
                            // listeners must use this exact spelling.
                            Cocos2dxJavascriptJavaBridge.evalString("cc.systemEvent.emit(\"vedio\")");
                        }
                    });
                }
            }
        };

    }

    // 加载自定义激励广告
    private void loadRewardVideoAd() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mMediaId)
                .setOrientation(TTAdConstant.VERTICAL) //期望视频的播放方向
                .build();

        // A new ad loader is created from the shared manager holder for each request.
        TTAdNative mTTAdNative = TTAdManagerHolder.get().createAdNative(mContext);
        initListeners();
        mTTAdNative.loadRewardVideoAd(adSlot, mRewardVideoListener);
    }

    // 显示自定义激励广告
    private void showRewardVideoAd() {

        if (mTTRewardVideoAd != null) {
            mTTRewardVideoAd.setRewardAdInteractionListener(mRewardVideoAdInteractionListener);
            // This cast requires mContext to be an Activity; any other Context type throws
            // ClassCastException.
            mTTRewardVideoAd.showRewardVideoAd((Activity) mContext);
        } else {
            Log.i(TAG, "请先加载广告或等待广告加载完毕后再调用show方法");
        }
    }

    /**
     * Each call overwrites the slot id and context and starts a new load. If calls overlap, each
     * load that returns replaces the stored ad and shows it.
     */
    public void LoadAd(Context context) {

        mMediaId = "YOUR_REWARD_CODE_ID";
        mContext = context;

        loadRewardVideoAd();
    }


    protected void onDestroy() {

        // Both the ad and its mediation manager are checked for null before destroying.
        if(mTTRewardVideoAd != null && mTTRewardVideoAd.getMediationManager() != null) {
            mTTRewardVideoAd.getMediationManager().destroy();
        }
    }


}
