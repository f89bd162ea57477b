/*
 * Tracks one view id and one parent view whose touch interception is blocked. lock records the id
 * and asks the new parent to stop intercepting, after undoing any earlier lock. unlock clears the
 * id and releases the parent. shouldIntercept reports true for events on the locked view group
 * until ACTION_UP.
 */
package common;

import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;

public class ParentTouchLock implements TouchInterceptCondition {

    private ViewParent lockedParent;
    /**
     * The value -1 means no lock. The field is volatile so that shouldIntercept sees the latest id
     * without taking a lock.
     */
    private volatile int lockedViewId = -1;

    public void lock(int viewId, ViewParent parent) {
        lockedViewId = viewId;
        // Any earlier parent is released first, so at most one parent is kept blocked at a time,
        // even when lock is called again without unlock.
        releaseParent();
        // A null parent still records the view id, so shouldIntercept can match while no parent is
        // blocked.
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
            lockedParent = parent;
        }
    }

    public void unlock() {
        lockedViewId = -1;
        releaseParent();
    }

    private void releaseParent() {
        if (lockedParent != null) {
            lockedParent.requestDisallowInterceptTouchEvent(false);
            lockedParent = null;
        }
    }

    // True while a view id is locked, the event is not ACTION_UP and the group is the locked view.
    @Override
    public boolean shouldIntercept(ViewGroup root, MotionEvent event) {
        // The id is read into a local once so that all three tests use the same value even if
        // unlock runs at the same time.
        int viewId = lockedViewId;
        return viewId != -1
                && event.getAction() != MotionEvent.ACTION_UP
                && root.getId() == viewId;
    }
}
