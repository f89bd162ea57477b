/*
 * Stands in for the engagement SDK's impression dispatcher (the SDK is not served), as o/dispatchAndEnqueue.java
 * calls it. A plain one: a report hands the impressions straight back to its callback (no server), and a
 * target lookup hands on a locator that finds the named view on the activity and gives its rect on screen.
 */
package o;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import java.util.List;

public final class replace$default {
    private static final replace$default INSTANCE = new replace$default();
    private final Dispatcher dispatcher = new Dispatcher();

    private replace$default() {
    }

    public static replace$default getInstance() {
        return INSTANCE;
    }

    public Dispatcher getDispatcher() {
        return dispatcher;
    }

    /** Receives the locator for one target lookup. */
    public interface LocatorCallback {
        void onLocator(getLifecycleImpact locator);
    }

    public static final class Dispatcher {
        public void dispatch(Activity activity, List<setBreadCrumbShortTitle> impressions, canHandleAll callback) {
            callback.onResult(impressions);
        }

        public void dispatch(Activity activity, String type, List<Campaign2> flows, LocatorCallback callback) {
            callback.onLocator((fragmentName, viewId) -> {
                View view = CampaignPresenter.findTargetView(activity, fragmentName, viewId);
                Rect rect = new Rect();
                if (view == null || !view.getGlobalVisibleRect(rect)) {
                    return null;
                }
                return new RectF(rect);
            });
        }
    }
}
