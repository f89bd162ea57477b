/*
 * Stands in for the engagement SDK's target locator (the SDK is not served), as o/dispatchAndEnqueue.java
 * calls it: the on-screen rect of the view named by a fragment name and a view id, or null when not shown.
 */
package o;

import android.graphics.RectF;

public interface getLifecycleImpact {
    RectF apply(String fragmentName, String viewId);
}
