/*
 * Static helpers for data binding that report a variable that could not be bound, find a lifecycle
 * owner for a view, and enforce use from the main thread.
 */
package o;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

class DataBindingHelper {
    /**
     * Always throws; the message names the variable by its BR name and the layout by its resource
     * name.
     */
    static void throwBindingError(ViewDataBinding binding, int variableId, int layoutId) {
        String layout = binding.getRoot().getContext().getResources().getResourceName(layoutId);
        throw new IllegalStateException("Could not bind variable '" + DataBindingUtil.convertBrIdToString(variableId) + "' in layout '" + layout + "'");
    }

    static LifecycleOwner findLifecycleOwner(View view) {
        ViewDataBinding binder = DataBindingUtil.findBinding(view);
        LifecycleOwner lifecycleOwner = binder != null ? binder.getLifecycleOwner() : null;
        Context context = view.getContext();
        // Falls back to the view's Context only when there is no binding or the binding has no
        // owner; returns null if neither gives one.
        if (lifecycleOwner == null && (context instanceof LifecycleOwner)) {
            return (LifecycleOwner) context;
        }
        return lifecycleOwner;
    }

    static void checkMainThread() {
        // Compares threads rather than loopers, so a call from any thread other than the main one
        // is rejected.
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            throw new IllegalStateException("You must only modify the ObservableList on the main thread.");
        }
    }
}
