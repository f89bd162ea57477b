/*
 * Composite source that owns child setAllowStacking sources keyed by T and drives their lifecycle.
 * onPrepare stores the controller and creates the handler, and both are then given to every child
 * that register attaches. The enable, disable, error-check and release calls fan out over all
 * entries. Each child gets its own callback, which routes refreshes to onSourceRefreshed with the
 * child's key. Each child also gets a Listener, which remaps the child's index, key and times
 * through the overridable adjust hooks before forwarding events to this composite's own
 * dispatchers.
 */
package o;

import android.os.Handler;

import androidx.media3.common.util.Assertions;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;

public abstract class suggestedSizeFitsInSpace<T> extends setRawTextSize {
    private isInputMethodNotNeeded controller;
    private Handler handler;
    /**
     * One entry per registered key. Being a HashMap, the fan-out loops visit children in no fixed
     * order.
     */
    private final HashMap<T, Entry<T>> entries = new HashMap<>();

    @Override 
    public void onPrepare(isInputMethodNotNeeded listener) {
        this.controller = listener;
        // onPrepare must run before register, because register rejects a null handler through
        // checkNotNull.
        this.handler = setDefaultActionButtonContentDescription.createHandler();
    }

    @Override 
    public void maybeThrowError() throws IOException {
        Iterator<Entry<T>> it = this.entries.values().iterator();
        while (it.hasNext()) {
            // The first child that throws stops the loop, and its IOException propagates to the
            // caller.
            it.next().stacking.maybeThrowError();
        }
    }

    @Override
    protected void onEnable() {
        Iterator<Entry<T>> it = this.entries.values().iterator();
        while (it.hasNext()) {
            Entry<T> entry = it.next();
            entry.stacking.enable(entry.callback);
        }
    }

    @Override
    protected void onDisable() {
        Iterator<Entry<T>> it = this.entries.values().iterator();
        while (it.hasNext()) {
            Entry<T> entry = it.next();
            entry.stacking.disable(entry.callback);
        }
    }

    @Override 
    public void onRelease() {
        Iterator<Entry<T>> it = this.entries.values().iterator();
        while (it.hasNext()) {
            Entry<T> entry = it.next();
            // Each child is released and its listeners are detached before the map is cleared, so
            // the same keys can be registered again afterwards.
            entry.stacking.release(entry.callback);
            entry.stacking.removeEventListener(entry.listener);
            entry.stacking.removeHelperListener(entry.listener);
        }
        this.entries.clear();
    }

    public final void register(T t, setAllowStacking source) {
        // Registering a key twice fails checkArgument instead of silently replacing the earlier
        // child.
        Assertions.checkArgument(!this.entries.containsKey(t));
        // The lambda captures the key, so a child's refresh reaches onSourceRefreshed tagged with
        // the key it was registered under.
        setAllowStacking.Callback callback = (source1, popup) -> onSourceRefreshed(t, source1, popup);
        Listener listener = new Listener(t);
        this.entries.put(t, new Entry<>(source, callback, listener));
        // Listeners attach before prepare, so any event the child raises while preparing already
        // has a listener.
        source.addEventListener(Assertions.checkNotNull(this.handler), listener);
        source.addHelperListener(Assertions.checkNotNull(this.handler), listener);
        source.prepare(callback, this.controller, getSessionToken());
        // A child added while the composite is disabled is prepared and then disabled at once,
        // matching the composite's current state.
        if (!isEnabled()) {
            source.disable(callback);
        }
    }

    void dispatch(Object key, setAllowStacking source, ActionMenuPresenter$OverflowPopup popup) {
        // Unchecked cast: the key must be a T registered here, or a ClassCastException can surface
        // inside the subclass.
        onSourceRefreshed((T) key, source, popup);
    }

    protected abstract void onSourceRefreshed(T t, setAllowStacking source, ActionMenuPresenter$OverflowPopup popup);

    /**
     * The three adjust hooks return their input by default. Subclasses override them to map child
     * times, indices and keys into this composite's terms.
     */
    protected long adjustTime(long j) {
        return j;
    }

    protected int adjustInt(int i) {
        return i;
    }

    /**
     * Returning null from an override drops the child's event entirely; see shouldDispatch.
     */
    protected setAllowStacking.Key adjustEntry(T t, setAllowStacking.Key id) {
        return id;
    }

    public final void unregister(T t) {
        // An unknown key makes checkNotNull throw. The entry's own callback and listener instances
        // are used, so the same objects given at registration are released and removed.
        suggestedSizeFitsInSpace.Entry entry = Assertions.checkNotNull(this.entries.remove(t));
        entry.stacking.release(entry.callback);
        entry.stacking.removeEventListener(entry.listener);
        entry.stacking.removeHelperListener(entry.listener);
    }

    /**
     * Keeps the callback and listener beside their child, because release and listener removal
     * need the exact instances passed at registration.
     */
    static final class Entry<T> {
        public final setAllowStacking stacking;
        public final setAllowStacking.Callback callback;
        public final suggestedSizeFitsInSpace<T>.Listener listener;

        public Entry(setAllowStacking stacking, setAllowStacking.Callback callback, suggestedSizeFitsInSpace<T>.Listener listener) {
            this.stacking = stacking;
            this.callback = callback;
            this.listener = listener;
        }
    }

    /**
     * Receives events from one child, remaps them and forwards them to the composite's
     * dispatchers. Every handler runs shouldDispatch first and forwards nothing when it returns
     * false.
     */
    final class Listener implements getFixedWidthMinor, AppCompatTextClassifierHelper {
        final suggestedSizeFitsInSpace outer = suggestedSizeFitsInSpace.this;
        /**
         * Starts with dispatchers for a null key; shouldDispatch swaps them out the first time an
         * event's index or key differs.
         */
        private getFixedWidthMinor.Dispatcher delegate = suggestedSizeFitsInSpace.this.createEventDispatcher((setAllowStacking.Key) null);
        private AppCompatTextClassifierHelper.Dispatcher helperDelegate = suggestedSizeFitsInSpace.this.createHelperDispatcher((setAllowStacking.Key) null);
        private final T key;

        public Listener(T key) {
            this.key = key;
        }

        @Override 
        public void onLoadStarted(int i, setAllowStacking.Key id, setStacked info, getFixedHeightMajor data) {
            if (shouldDispatch(i, id)) {
                this.delegate.loadStarted(info, adjustMajor(data));
            }
        }

        @Override 
        public void onLoadCompleted(int i, setAllowStacking.Key id, setStacked info, getFixedHeightMajor data) {
            if (shouldDispatch(i, id)) {
                this.delegate.loadCompleted(info, adjustMajor(data));
            }
        }

        @Override 
        public void onLoadCanceled(int i, setAllowStacking.Key id, setStacked info, getFixedHeightMajor data) {
            if (shouldDispatch(i, id)) {
                this.delegate.loadCanceled(info, adjustMajor(data));
            }
        }

        @Override 
        public void onLoadError(int i, setAllowStacking.Key id, setStacked info, getFixedHeightMajor data, IOException iOException, boolean z) {
            if (shouldDispatch(i, id)) {
                this.delegate.loadError(info, adjustMajor(data), iOException, z);
            }
        }

        @Override 
        public void onDataDiscarded(int i, setAllowStacking.Key id, getFixedHeightMajor data) {
            if (shouldDispatch(i, id)) {
                this.delegate.dataDiscarded(adjustMajor(data));
            }
        }

        @Override 
        public void onDataFormatChanged(int i, setAllowStacking.Key id, getFixedHeightMajor data) {
            if (shouldDispatch(i, id)) {
                this.delegate.dataFormatChanged(adjustMajor(data));
            }
        }

        @Override 
        public void onSessionOpened(int i, setAllowStacking.Key id, int i2) {
            if (shouldDispatch(i, id)) {
                this.helperDelegate.sessionOpened(i2);
            }
        }

        @Override 
        public void onSessionLoaded(int i, setAllowStacking.Key id) {
            if (shouldDispatch(i, id)) {
                this.helperDelegate.sessionLoaded();
            }
        }

        @Override 
        public void onSessionError(int i, setAllowStacking.Key id, Exception exc) {
            if (shouldDispatch(i, id)) {
                this.helperDelegate.sessionError(exc);
            }
        }

        @Override 
        public void onSessionRestored(int i, setAllowStacking.Key id) {
            if (shouldDispatch(i, id)) {
                this.helperDelegate.sessionRestored();
            }
        }

        @Override 
        public void onSessionRemoved(int i, setAllowStacking.Key id) {
            if (shouldDispatch(i, id)) {
                this.helperDelegate.sessionRemoved();
            }
        }

        @Override 
        public void onSessionClosed(int i, setAllowStacking.Key id) {
            if (shouldDispatch(i, id)) {
                this.helperDelegate.sessionClosed();
            }
        }

        // Maps the child's index and key and refreshes the dispatchers when either changed.
        private boolean shouldDispatch(int i, setAllowStacking.Key id) {
            setAllowStacking.Key adjusted;
            // A null id stays null and is always dispatched. A non-null id goes through
            // adjustEntry, and a null result suppresses the event.
            if (id != null) {
                adjusted = this.outer.adjustEntry(this.key, id);
                if (adjusted == null) {
                    return false;
                }
            } else {
                adjusted = null;
            }
            int adjustInt = this.outer.adjustInt(i);
            // Example: if adjustInt maps 0 to 3 while delegate.index is 0, a new dispatcher for
            // index 3 is created. Later events with the same index and key reuse it, so
            // dispatchers are rebuilt only on change.
            if (this.delegate.index != adjustInt || !setDefaultActionButtonContentDescription.areEqual(this.delegate.key, adjusted)) {
                // Passes 0L as the time offset, so timing is mapped only by adjustMajor.
                this.delegate = this.outer.createEventDispatcherFor(adjustInt, adjusted, 0L);
            }
            if (this.helperDelegate.index != adjustInt || !setDefaultActionButtonContentDescription.areEqual(this.helperDelegate.key, adjusted)) {
                this.helperDelegate = this.outer.createHelperDispatcherFor(adjustInt, adjusted);
            }
            return true;
        }

        private getFixedHeightMajor adjustMajor(getFixedHeightMajor data) {
            // Example: if adjustTime adds 1000, start 0 and end 5000 become 1000 and 6000 in a new
            // object. With the default identity hook the original object is returned without
            // allocating.
            long adjustTime = this.outer.adjustTime(data.startTime);
            long adjustTime2 = this.outer.adjustTime(data.endTime);
            if (adjustTime == data.startTime && adjustTime2 == data.endTime) {
                return data;
            }
            return new getFixedHeightMajor(data.kind, data.count, data.descriptor, data.flags, data.payload, adjustTime, adjustTime2);
        }
    }
}
