/*
 * Keeps a set of StateListener objects and ties the registration of one broadcast receiver for the
 * given intent filter to whether that set is empty. Adding the first listener registers the
 * receiver on the stored context, and removing the last one unregisters it. Subclasses implement
 * handleIntent and can push a state to every listener through notifyListeners. The register,
 * unregister and notify calls all lock on this instance, and updateReceiver runs only inside the
 * first two, so changes to the listener set and to the receiver never interleave.
 */
package app;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class ListenerRegistry {
    protected final TaggedLogger logger;
    /**
     * A HashSet, so registering the same listener twice keeps a single entry, and removing an
     * absent one changes nothing.
     */
    protected final Set listeners;
    private ListenerBroadcastReceiver receiver;
    private final IntentFilter intentFilter;
    private volatile boolean active;
    private final Context context;

    protected ListenerRegistry(TaggedLogger logger, IntentFilter intentFilter, Context context) {
        this.listeners = new HashSet();
        this.receiver = null;
        this.active = false;
        this.logger = logger;
        this.intentFilter = intentFilter;
        this.context = ContextHelper.applicationContext(context);
    }

    // Registers the receiver while listeners exist and unregisters it once none are left.
    private final void updateReceiver() {
        // Creates and registers a receiver only when none exists yet, so repeated registrations
        // never stack receivers.
        if (!this.listeners.isEmpty() && this.receiver == null) {
            this.receiver = new ListenerBroadcastReceiver(this);
            // API level 33 and up use the registerReceiver overload that takes a flags argument.
            if (Build.VERSION.SDK_INT >= 33) {
                this.context.registerReceiver(this.receiver, this.intentFilter, 2);
            } else {
                this.context.registerReceiver(this.receiver, this.intentFilter);
            }
        }
        // Both checks run on every call, but at most one can apply, since they need opposite
        // states of the set.
        if (this.listeners.isEmpty() && this.receiver != null) {
            this.context.unregisterReceiver(this.receiver);
            this.receiver = null;
        }
    }

    protected abstract void handleIntent(Context context, Intent intent);

    public final synchronized void registerListener(StateListener listener) {
        this.logger.log("registerListener");
        Checks.notNull(listener, "Registered Play Core listener should not be null.");
        this.listeners.add(listener);
        updateReceiver();
    }

    public final synchronized void unregisterListener(StateListener listener) {
        this.logger.log("unregisterListener");
        Checks.notNull(listener, "Unregistered Play Core listener should not be null.");
        // updateReceiver runs even when the listener was never registered, which is harmless
        // because the receiver state is recomputed from the set.
        this.listeners.remove(listener);
        updateReceiver();
    }

    public final synchronized void notifyListeners(Object state) {
        // Iterates over a copy because the lock is reentrant: a listener that registers or
        // unregisters inside onStateUpdate would otherwise change the set while it is being
        // iterated.
        Iterator iterator = new HashSet(this.listeners).iterator();
        while (iterator.hasNext()) {
            ((StateListener) iterator.next()).onStateUpdate(state);
        }
    }
}
