/*
 * Stands in for the engagement SDK's widget refresh registry (the SDK is not served), as
 * so/plotline/insights/PlotlineWidget.java registers with it: it holds the widgets' listeners
 * weakly, and refreshAll (run when new widget data arrives) calls those still alive.
 */
package o;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class WidgetRefreshRegistry {
    private static final WidgetRefreshRegistry INSTANCE = new WidgetRefreshRegistry();
    public final List<WeakReference<WidgetRefreshListener>> listeners = new ArrayList<>();

    public static WidgetRefreshRegistry getInstance() {
        return INSTANCE;
    }

    public void register(WeakReference<WidgetRefreshListener> listener) {
        listeners.add(listener);
    }

    public void refreshAll() {
        for (WeakReference<WidgetRefreshListener> reference : new ArrayList<>(listeners)) {
            WidgetRefreshListener listener = reference.get();
            if (listener != null) {
                listener.onRefresh();
            }
        }
    }
}
