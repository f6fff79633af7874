// A stand-in for the engine's JS bridge: no JS engine runs here, so the script is logged.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String value) { Log.i("evalString", value); }
}
