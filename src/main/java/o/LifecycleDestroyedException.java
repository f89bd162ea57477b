/*
 * Animation listener that starts the stored alpha animation on the stored view each time the
 * watched animation ends; start and repeat events do nothing.
 */
package o;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public final class LifecycleDestroyedException implements Animation.AnimationListener {
    public final Animation animation;
    public final View view;

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    public LifecycleDestroyedException(View view, AlphaAnimation animation) {
        this.view = view;
        this.animation = animation;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // The animation passed in here is ignored; the stored one is the one started.
        this.view.startAnimation(this.animation);
    }
}
