/*
 * Runnable that calls resume on the ObjectAnimator given at construction each time it runs.
 */
package o;

import android.animation.ObjectAnimator;

public final class WithHint implements Runnable {
    public final ObjectAnimator animator;

    public WithHint(ObjectAnimator objectAnimator) {
        this.animator = objectAnimator;
    }

    @Override
    public final void run() {
        this.animator.resume();
    }
}
