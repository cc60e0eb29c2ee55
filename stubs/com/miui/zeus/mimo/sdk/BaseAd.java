/*
 * Part of the stand-in for the ad SDK: not the real SDK. What its ads share: a load that succeeds
 * for a non-empty unit id, a destroy that releases the ad, and the placeholder that stands for
 * an ad's creative.
 */
package com.miui.zeus.mimo.sdk;

import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

abstract class BaseAd {

    static final int ERROR_NO_UNIT_ID = 100;
    static final String NO_UNIT_ID = "no ad unit id";
    static final int ERROR_NOT_LOADED = 200;
    static final String NOT_LOADED = "ad not loaded or destroyed";

    private boolean loaded;
    private boolean destroyed;

    /** Loads the ad unit; false when the id is empty or missing. */
    boolean load(String upId) {
        loaded = upId != null && !upId.isEmpty();
        return loaded;
    }

    /** Whether the ad can be shown: loaded and not destroyed. */
    boolean isReady() {
        return loaded && !destroyed;
    }

    /** Puts a solid box with the word "AD" into the container; a click on it calls onClick. */
    static void showPlaceholder(ViewGroup container, int color, View.OnClickListener onClick) {
        TextView view = new TextView(container.getContext());
        view.setText("AD");
        view.setTextSize(24);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 40, 0, 40);
        view.setBackgroundColor(color);
        view.setOnClickListener(onClick);
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void destroy() {
        destroyed = true;
        Log.d("MimoSdk", getClass().getSimpleName() + " destroyed");
    }
}
