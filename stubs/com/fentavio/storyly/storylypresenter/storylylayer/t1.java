package com.fentavio.storyly.storylypresenter.storylylayer;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import app.LayerClickListener;
import o.VectorEnabledTintResources;

/**
 * Stand-in for the stories SDK's (unserved) tappable layer `t1`: a layer of two views (a button and
 * its label). A tap on the button, while the layer is enabled, disables the layer and both views and
 * plays a short fade on the label; a cancelled fade enables them again.
 */
public class t1 extends FrameLayout {
    /** The running animator set, if any. */
    public AnimatorSet Instrument;
    /** Whether the layer takes taps. */
    public boolean CampaignStorageManager$storage$2 = true;
    private final View button;
    private final View label;

    public t1(Context context) {
        super(context);
        button = new View(context);
        label = new View(context);
        addView(button);
        addView(label);
        button.setOnClickListener(new LayerClickListener(this));
    }

    /** The layer's button. */
    public static View valueOf(t1 layer) {
        return layer.button;
    }

    /** The layer's label. */
    public static View invoke(t1 layer) {
        return layer.label;
    }

    /** A tap on the layer's button. */
    public static void $values(t1 layer) {
        if (!layer.CampaignStorageManager$storage$2) {
            return;
        }
        layer.CampaignStorageManager$storage$2 = false;
        layer.button.setEnabled(false);
        layer.label.setEnabled(false);
        AnimatorSet set = new AnimatorSet();
        set.play(ObjectAnimator.ofFloat(layer.label, "alpha", 1f, 0f, 1f));
        set.setDuration(300L);
        set.addListener(new VectorEnabledTintResources(layer));
        layer.Instrument = set;
        set.start();
    }
}
