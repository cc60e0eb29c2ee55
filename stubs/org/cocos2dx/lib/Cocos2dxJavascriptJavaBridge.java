/*
 * Stand-in for the Cocos2d-x JS engine's bridge: not the engine. It evaluates nothing; it logs
 * the code it is given, so that a run shows what JS received.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static void evalString(String value) {
        Log.d("Cocos2dxJS", value);
    }
}
