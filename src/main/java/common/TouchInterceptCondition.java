package common;

import android.view.MotionEvent;
import android.view.ViewGroup;

/**
 * The callbacks that its implementations in this package override.
 */
public interface TouchInterceptCondition {
    boolean shouldIntercept(ViewGroup root, MotionEvent event);
}
