package com.norvano.ui.view;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 广告容器. Banner, splash and template ads show in it. It adds itself at the bottom of the
 * activity's content, so the context must be an Activity.
 */
public class BannerView extends FrameLayout {

    public BannerView(Context context) {
        super(context);
        ((Activity) context).addContentView(this, new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /**
     * Removes the ad views and takes the container out of its parent.
     */
    public void destroy() {
        removeAllViews();
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
