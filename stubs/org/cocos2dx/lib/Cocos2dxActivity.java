/*
 * Stand-in for the Cocos2d-x engine's activity, which no registry serves: not the engine. Its
 * game frame is a plain FrameLayout, and it has no GL thread, so runOnGLThread runs the runnable
 * on the UI thread.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

public class Cocos2dxActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
    }

    public void runOnGLThread(Runnable runnable) {
        runOnUiThread(runnable);
    }
}
