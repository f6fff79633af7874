// A stand-in for the ad SDK, not rebuilt here: each call logs what it was handed and shows no ad.
package com.soulgame.sgsdk.tgsdklib;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.soulgame.sgsdk.tgsdklib.ad.ITGADListener;

import java.util.Arrays;

public class TGSDK {
    public static ITGADListener listener;

    private static void log(String call, Object... args) { Log.i("TGSDK", call + Arrays.deepToString(args)); }

    public static void initialize(Activity activity, String appID, Object callBack) { log("initialize", activity, appID, callBack); }

    public static void preloadAd(Activity activity) { log("preloadAd", activity); }

    public static void setADListener(ITGADListener listener)
    {
        log("setADListener", listener);
        TGSDK.listener = listener;
    }

    public static void onStart(Activity activity) { log("onStart", activity); }
    public static void onResume(Activity activity) { log("onResume", activity); }
    public static void onPause(Activity activity) { log("onPause", activity); }
    public static void onStop(Activity activity) { log("onStop", activity); }
    public static void onDestroy(Activity activity) { log("onDestroy", activity); }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data)
    {
        log("onActivityResult", activity, requestCode, resultCode, data);
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults)
    {
        log("onRequestPermissionsResult", activity, requestCode, permissions, grantResults);
    }
}
