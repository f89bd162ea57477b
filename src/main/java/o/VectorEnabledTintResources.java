/*
 * Animator listener tied to one t1 layer that acts only on cancellation: the start, repeat and end
 * callbacks are empty, while cancel detaches every listener from the layer's current AnimatorSet,
 * sets a flag on the layer and turns two views obtained through t1's static accessors back on.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorSet;

import com.fentavio.storyly.storylypresenter.storylylayer.t1;

public final class VectorEnabledTintResources implements Animator.AnimatorListener {
    public final t1 mappableChildView;

    public VectorEnabledTintResources(t1 mappableChildView) {
        this.mappableChildView = mappableChildView;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    // On cancel, detach the running set's listeners and re-enable the layer's views.
    @Override
    public void onAnimationCancel(Animator animator) {
        t1 mappableChildView = this.mappableChildView;
        AnimatorSet animatorSet = mappableChildView.Instrument;
        // The layer's set may be null, for example when no set has been stored on it yet; the flag
        // and the views are still reset in that case.
        if (animatorSet != null) {
            animatorSet.removeAllListeners();
        }
        t1 layer = mappableChildView;
        // The flag is set before the views are re-enabled, so it already holds true when they can
        // take input again.
        layer.CampaignStorageManager$storage$2 = true;
        t1.valueOf(layer).setEnabled(true);
        t1.invoke(this.mappableChildView).setEnabled(true);
    }
}
