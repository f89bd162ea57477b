package com.fentavio.storyly.storylypresenter.storylylayer;

import android.content.Context;
import android.widget.FrameLayout;

import o.LayerClickListener;

/**
 * Stand-in for the stories SDK's (unserved) link layer `x`: a tap runs the layer's action, if any.
 */
public class x extends FrameLayout {
    public Runnable action;

    public x(Context context) {
        super(context);
        setOnClickListener(new LayerClickListener(this));
    }

    /** A tap on the layer. */
    public static void CampaignStorageManager$storage$2(x layer) {
        if (layer.action != null) {
            layer.action.run();
        }
    }
}
