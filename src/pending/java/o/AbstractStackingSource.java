package o;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Tracks prepared listeners and the enabled subset. onActivated and onDeactivated run when the
 * first listener prepares and the last is released. onFirstListenerAdded and onLastListenerRemoved
 * run when the enabled set becomes non-empty or empty.
 */
public abstract class AbstractStackingSource implements StackingSource {
    private final ArrayList<StackingSource.Listener> listeners;
    private final HashSet<StackingSource.Listener> activeListeners;
    private final SourceEventListener.Dispatcher minorStore;

    private final AppCompatTextClassifierHelper.values helperStore;
    private Looper boundLooper;
    private OwnerId background;
    private ActionMenuPresenter$OverflowPopup overflowPopup;

    public AbstractStackingSource() {
        listeners = new ArrayList<>(1);
        activeListeners = new HashSet<>(1);
        minorStore = new SourceEventListener.Dispatcher();
        helperStore = new AppCompatTextClassifierHelper.values();
    }

    /**
     * Every prepared listener is told, whether enabled or not.
     */
    protected final void setOverflowPopup(ActionMenuPresenter$OverflowPopup overflowPopup) {
        this.overflowPopup = overflowPopup;
        for (StackingSource.Listener listener : listeners) {
            listener.onPopupChanged(this, overflowPopup);
        }
    }

    /**
     * Shorthand for index 0 and offset 0.
     */
    public final SourceEventListener.Dispatcher obtainMinor(StackingSource.Key eventListener) {
        return minorStore.withKey(0, eventListener, 0L);
    }

    protected final SourceEventListener.Dispatcher obtainMinor(int i, StackingSource.Key eventListener, long j) {
        return minorStore.withKey(i, eventListener, j);
    }

    protected final AppCompatTextClassifierHelper.values obtainHelper(StackingSource.Key eventListener) {
        return helperStore.$values(0, eventListener);
    }

    protected final AppCompatTextClassifierHelper.values obtainHelper(int i, StackingSource.Key eventListener) {
        return helperStore.$values(i, eventListener);
    }

    protected final boolean hasListeners() {
        return !activeListeners.isEmpty();
    }

    protected final OwnerId getBackground() {
        // Throws unless a listener has prepared since the last full release.
        return Checks.checkStateNotNull(background);
    }

    @Override
    public final void addEventListener(Handler eventHandler, SourceEventListener eventListener) {
        minorStore.addListener(eventHandler, eventListener);
    }

    @Override
    public final void removeEventListener(SourceEventListener eventListener) {
        minorStore.removeListener(eventListener);
    }

    @Override
    public final void addHelperListener(Handler eventHandler, AppCompatTextClassifierHelper audioListener) {
        helperStore.Instrument(eventHandler, audioListener);
    }

    @Override
    public final void removeHelperListener(AppCompatTextClassifierHelper audioListener) {
        helperStore.CampaignStorageManager$storage$2(audioListener);
    }

    @Override
    public final void prepare(StackingSource.Listener listener, TransferMonitor bandwidthMeter,
                              OwnerId videoSurface) {
        // Every prepare must run on the looper of the first prepared listener, or checkState
        // fails.
        final Looper myLooper = Looper.myLooper();
        final Looper boundLooper = this.boundLooper;
        // All listeners must use the looper of the first one.
        Checks.checkState(boundLooper == null || boundLooper == myLooper);
        // Each prepare replaces the stored value, so the latest call wins.
        this.background = videoSurface;
        // Read before the listener is added, so a later listener gets the popup already current.
        final ActionMenuPresenter$OverflowPopup oldOverflowPopup = this.overflowPopup;
        listeners.add(listener);
        // The first listener is enabled directly without onFirstListenerAdded, and onActivated
        // runs instead. Later listeners are enabled and given the popup only if one exists.
        // Otherwise they stay disabled until enabled elsewhere.
        if (this.boundLooper == null) {
            this.boundLooper = myLooper;
            activeListeners.add(listener);
            onActivated(bandwidthMeter);
        } else if (oldOverflowPopup != null) {
            enable(listener);
            listener.onPopupChanged(this, oldOverflowPopup);
        }
    }

    @Override
    public final void enable(StackingSource.Listener listener) {
        // The hook runs only on the empty-to-non-empty change. Enabling an enabled listener again
        // changes nothing.
        final boolean neededAddingListeners = activeListeners.isEmpty();
        activeListeners.add(listener);
        if (neededAddingListeners) {
            onFirstListenerAdded();
        }
    }

    @Override
    public final void disable(StackingSource.Listener listener) {
        // The hook runs only when the set goes from non-empty to empty. Disabling a listener that
        // was not enabled has no effect.
        final boolean neededAddingListeners = activeListeners.isEmpty();
        activeListeners.remove(listener);
        if (!neededAddingListeners && activeListeners.isEmpty()) {
            onLastListenerRemoved();
        }
    }

    @Override
    public final void release(StackingSource.Listener listener) {
        // Releasing the last prepared listener resets looper, popup and background, so the next
        // prepare acts as the first. Only onDeactivated runs then, not onLastListenerRemoved.
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            boundLooper = null;
            overflowPopup = null;
            background = null;
            activeListeners.clear();
            onDeactivated();
        } else {
            disable(listener);
        }
    }

    /**
     * Optional hooks for subclasses; both do nothing by default.
     */
    protected void onFirstListenerAdded() {

    }

    protected void onLastListenerRemoved() {

    }

    @Override
    public boolean getDefaultFlag() {
        return StackingSourceDefaults.defaultFlag();
    }

    @Override
    public ActionMenuPresenter$OverflowPopup getDefaultPopup() {
        return StackingSourceDefaults.defaultPopup();
    }

    /**
     * Called when the first listener prepares this source.
     */
    protected abstract void onActivated(TransferMonitor bandwidthMeter);

    /**
     * Called when the last listener has been released.
     */
    protected abstract void onDeactivated();
}
