// A stand-in for the engine's activity, not rebuilt here: its GL thread is the main looper.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Handler;

public class Cocos2dxActivity extends Activity {
    public void runOnGLThread(Runnable runnable) { new Handler(getMainLooper()).post(runnable); }
}
