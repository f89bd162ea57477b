/*
 * Callback that receives an activity together with a transition target.
 */
package o;

import android.app.Activity;

public interface TransitionCallback {
    void onTransition(Activity activity, TransitionTarget transitionTarget);
}
