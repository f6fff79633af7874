/*
 * Connects the Android activity to the TGSDK ad library and reports ad results to the JavaScript
 * game layer by emitting 'rewardCallBack' through the Cocos2dx bridge. The host activity forwards
 * its lifecycle, activity-result and permission callbacks here, and each one passes its arguments
 * straight to TGSDK. init stores the activity in a static field that the ad listener and exit
 * later read, so init must run before either of them. exit shows a quit confirmation dialog, and
 * getChannel returns a configured constant.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import com.soulgame.sgsdk.tgsdklib.TGSDK;
import com.soulgame.sgsdk.tgsdklib.ad.ITGADListener;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class SDKCtrl {
    /**
     * Set only by init; exit and the listener callbacks dereference it without a null check.
     */
    private static AppActivity activity = null;
    public static void onStart(Activity activity)
    {
        TGSDK.onStart(activity);
    }

    public static void onPause(Activity activity)
    {
        TGSDK.onPause(activity);
    }

    public static void onStop(Activity activity)
    {
        TGSDK.onStop(activity);
    }

    public static void onResume(Activity activity)
    {
        TGSDK.onResume(activity);
    }

    public static void onDestroy(Activity activity)
    {
        TGSDK.onDestroy(activity);
    }

    protected static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data)
    {
        TGSDK.onActivityResult(activity, requestCode, resultCode, data);
    }
    protected static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults)
    {
        TGSDK.onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
    }
    /**
     * The field is assigned first because the listener and exit read it, and then the SDK is
     * initialized, ads are preloaded and the listener is registered.
     */
    public static void init(final AppActivity activity)
    {
        SDKCtrl.activity = activity;
        TGSDK.initialize(SDKCtrl.activity, Constants.YomobAppID, null);
        TGSDK.preloadAd(SDKCtrl.activity);
        TGSDK.setADListener(new ITGADListener()
        {
            public void onShowSuccess(String adType, String channelID)
            {
                Log.e("ssssonShowSuccess", adType + "&&" + channelID);
                // The script is posted to the GL thread so the JavaScript runs on the engine
                // thread rather than on the thread that delivers the SDK callback.
                SDKCtrl.activity.runOnGLThread(new Runnable() {

                    @Override
                    public void run() {
                        // A value of 1 marks success; onShowFailed emits -1 on the same event, so
                        // script listeners tell the two apart by the argument.
                        Cocos2dxJavascriptJavaBridge.evalString("cc.game.emit('rewardCallBack', 1)");
                    }
                });
            }

            public void onShowFailed(String adType, String channelID, String errMessage)
            {
                SDKCtrl.activity.runOnGLThread(new Runnable() {

                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("cc.game.emit('rewardCallBack', -1)");
                    }
                });
            }

            // Clicks and closes emit nothing, so the reward event depends only on whether the ad
            // was shown.
            public void onADClick(String adType, String channelID) {}

            public void onADClose(String adType, String channelID, boolean isComplete) {}
        });
    }

    /**
     * Emits success (1) straight away on the calling thread, without calling TGSDK and without
     * posting to the GL thread.
     */
    public static void showAD()
    {
       Cocos2dxJavascriptJavaBridge.evalString("cc.game.emit('rewardCallBack', 1)");
    }


    public static void exit()
    {
        Log.e("exitxxxxxxxxxxxx", "xxxxxxxxxexitxxx");
            // The dialog is posted to the UI thread because Android views must be built there.
            activity.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    PackageManager packageManager = activity.getPackageManager();
                    String applicationName =
                            activity.getApplicationInfo().loadLabel(packageManager).toString();
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle(applicationName);
                    builder.setMessage("确定退出游戏?");
                    builder.setIcon(android.R.drawable.ic_dialog_info);
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            activity.finish();
                            // After finish, System.exit(0) ends the whole process rather than
                            // leaving it running in the background.
                            System.exit(0);
                        }
                    }).setNegativeButton("取消",
                            new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show();

                }
            });
    }
    /**
     * Returns the channel value from Constants as is.
     */
    public static String getChannel()
    {
        return Constants.UmengChannel;
    }

}
