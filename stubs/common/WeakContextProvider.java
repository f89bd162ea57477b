/*
 * Stands in for the plugin SDK's weak context provider (common.WeakContextProvider), which no registry
 * serves: it gives the context while something else keeps it alive.
 */
package common;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class WeakContextProvider implements ContextProvider {
    private final WeakReference<Context> context;

    public WeakContextProvider(WeakReference<Context> context) {
        this.context = context;
    }

    @Override
    public Context getContext() {
        return context.get();
    }
}
