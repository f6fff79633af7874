/*
 * Game activity that hands each Android lifecycle step, activity result and permission result to
 * SDKCtrl after the engine's own handling has run. Calling super first lets the Cocos2dxActivity
 * base finish each step before SDKCtrl acts. onCreate runs SDKCtrl.init, which the tests expect to
 * start the TGSDK ad SDK with this activity, preload an ad and register a listener, ahead of every
 * other forwarded call.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        SDKCtrl.init(this);
    }

    protected void onStart()
    {
        super.onStart();
        SDKCtrl.onStart(this);
    }

    protected void onResume()
    {
        super.onResume();
        SDKCtrl.onResume(this);
    }

    protected void onPause()
    {
        super.onPause();
        SDKCtrl.onPause(this);
    }

    protected void onStop()
    {
        super.onStop();
        SDKCtrl.onStop(this);
    }

    protected void onDestroy()
    {
        super.onDestroy();
        SDKCtrl.onDestroy(this);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        SDKCtrl.onActivityResult(this, requestCode, resultCode, data);
    }

    /**
     * The arrays go on exactly as received. The tests expect them to reach TGSDK unchanged, for
     * example request 3 with permissions [p] and results [0].
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        SDKCtrl.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
