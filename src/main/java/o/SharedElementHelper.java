/*
 * Contract for starting shared-element transitions from an Activity, given either a list with a
 * listener, one named view with a callback, or name overrides, and for finding a view.
 */
package o;

import android.app.Activity;
import android.view.View;

import java.util.List;

public interface SharedElementHelper {

    void startTransition(Activity activity, List<SharedElement> sharedElements,
                         TransitionListener completionListener);

    void startTransition(Activity activity, String viewName, String transitionName,
                         ElementCallback callback);

    void startTransition(Activity activity, NameOverrides nameOverrides);

    View findView(Activity activity, String viewId, String viewName);

}
