/*
 * Base for a media source that several callers can prepare at once. It records each preparing
 * caller, tracks which of them are enabled, and forwards media and DRM events through two
 * dispatchers. The first prepareSource binds the source to the calling thread's looper and calls
 * onActivated, and later timelines reach every prepared caller through setOverflowPopup. enable
 * and disable fire onFirstListenerAdded and onLastListenerRemoved only when the enabled set
 * changes between empty and non-empty. Releasing the last prepared caller resets all state and
 * calls onDeactivated.
 */
package o;

import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.Timeline;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import java.util.ArrayList;
import java.util.HashSet;

public abstract class AbstractStackingSource implements MediaSource {
    /**
     * Every caller that has prepared and not yet released this source, in preparation order; each
     * one gets timeline updates.
     */
    private final ArrayList<MediaSource.MediaSourceCaller> listeners;
    /**
     * The subset of prepared callers that is currently enabled; whether it is empty decides when
     * the first and last listener hooks run.
     */
    private final HashSet<MediaSource.MediaSourceCaller> activeListeners;
    private final MediaSourceEventListener.EventDispatcher minorStore;

    private final DrmSessionEventListener.EventDispatcher helperStore;
    /**
     * Looper of the first preparing thread; it is null while no caller is prepared.
     */
    private Looper boundLooper;
    private PlayerId background;
    /**
     * Latest timeline, replayed to callers that prepare after it is known; it is null until first
     * set and again after the last release.
     */
    private Timeline overflowPopup;

    public AbstractStackingSource() {
        listeners = new ArrayList<>(1);
        activeListeners = new HashSet<>(1);
        minorStore = new MediaSourceEventListener.EventDispatcher();
        helperStore = new DrmSessionEventListener.EventDispatcher();
    }

    /**
     * Subclasses call this when a new timeline is ready; it is kept for callers that prepare later
     * and is pushed to all current callers in preparation order.
     */
    protected final void setOverflowPopup(Timeline overflowPopup) {
        this.overflowPopup = overflowPopup;
        for (MediaSource.MediaSourceCaller listener : listeners) {
            listener.onSourceInfoRefreshed(this, overflowPopup);
        }
    }

    public final MediaSourceEventListener.EventDispatcher obtainMinor(MediaSource.MediaPeriodId eventListener) {
        return minorStore.withParameters(0, eventListener, 0L);
    }

    protected final MediaSourceEventListener.EventDispatcher obtainMinor(int i, MediaSource.MediaPeriodId eventListener, long j) {
        return minorStore.withParameters(i, eventListener, j);
    }

    protected final DrmSessionEventListener.EventDispatcher obtainHelper(MediaSource.MediaPeriodId eventListener) {
        return helperStore.withParameters(0, eventListener);
    }

    protected final DrmSessionEventListener.EventDispatcher obtainHelper(int i, MediaSource.MediaPeriodId eventListener) {
        return helperStore.withParameters(i, eventListener);
    }

    /**
     * True while at least one caller is enabled, not merely prepared.
     */
    protected final boolean hasListeners() {
        return !activeListeners.isEmpty();
    }

    /**
     * Holds the PlayerId from the latest prepareSource, passed through Checks.checkStateNotNull;
     * the field is null before the first prepare and after the last release.
     */
    protected final PlayerId getBackground() {
        return Checks.checkStateNotNull(background);
    }

    @Override
    public final void addEventListener(Handler eventHandler, MediaSourceEventListener eventListener) {
        minorStore.addEventListener(eventHandler, eventListener);
    }

    @Override
    public final void removeEventListener(MediaSourceEventListener eventListener) {
        minorStore.removeEventListener(eventListener);
    }

    @Override
    public final void addDrmEventListener(Handler eventHandler, DrmSessionEventListener audioListener) {
        helperStore.addEventListener(eventHandler, audioListener);
    }

    @Override
    public final void removeDrmEventListener(DrmSessionEventListener audioListener) {
        helperStore.removeEventListener(audioListener);
    }

    @Override
    public final void prepareSource(MediaSource.MediaSourceCaller listener, TransferListener bandwidthMeter,
                              PlayerId videoSurface) {
        // The looper check compares the current thread's looper with the bound one, so a later
        // prepare from a different looper fails the check.
        final Looper myLooper = Looper.myLooper();
        final Looper boundLooper = this.boundLooper;
        // All listeners must use the looper of the first one.
        Checks.checkState(boundLooper == null || boundLooper == myLooper);
        // Each prepare overwrites the player id, so it reflects the latest caller.
        this.background = videoSurface;
        final Timeline oldOverflowPopup = this.overflowPopup;
        listeners.add(listener);
        // For the first caller, the looper is bound and the caller is enabled directly, without
        // onFirstListenerAdded, and onActivated lets the subclass start.
        if (this.boundLooper == null) {
            this.boundLooper = myLooper;
            activeListeners.add(listener);
            onActivated(bandwidthMeter);
        } else if (oldOverflowPopup != null) {
            // A later caller is enabled and gets the existing timeline replayed at once; without a
            // timeline it stays prepared but disabled until setOverflowPopup reaches it.
            enable(listener);
            listener.onSourceInfoRefreshed(this, oldOverflowPopup);
        }
    }

    @Override
    public final void enable(MediaSource.MediaSourceCaller listener) {
        // Captured before adding so the hook fires only on the change from empty to non-empty;
        // enabling a caller that is already enabled, or a second caller, fires nothing.
        final boolean neededAddingListeners = activeListeners.isEmpty();
        activeListeners.add(listener);
        if (neededAddingListeners) {
            onFirstListenerAdded();
        }
    }

    @Override
    public final void disable(MediaSource.MediaSourceCaller listener) {
        // The hook fires only when this call empties a set that was non-empty; disabling a caller
        // while the set is already empty does nothing.
        final boolean neededAddingListeners = activeListeners.isEmpty();
        activeListeners.remove(listener);
        if (!neededAddingListeners && activeListeners.isEmpty()) {
            onLastListenerRemoved();
        }
    }

    @Override
    public final void releaseSource(MediaSource.MediaSourceCaller listener) {
        listeners.remove(listener);
        // With the last prepared caller gone, everything is cleared so the next prepareSource
        // counts as a first one and may bind a new looper; only onDeactivated runs on this path,
        // not onLastListenerRemoved.
        if (listeners.isEmpty()) {
            boundLooper = null;
            overflowPopup = null;
            background = null;
            activeListeners.clear();
            onDeactivated();
        } else {
            // Other callers remain, so only this caller's enabled state is dropped, which may fire
            // onLastListenerRemoved.
            disable(listener);
        }
    }

    protected void onFirstListenerAdded() {

    }

    protected void onLastListenerRemoved() {

    }

    /**
     * Not final, so subclasses can replace the interface defaults here and in getInitialTimeline.
     */
    @Override
    public boolean isSingleWindow() {
        return MediaSource.super.isSingleWindow();
    }

    @Override
    public Timeline getInitialTimeline() {
        return MediaSource.super.getInitialTimeline();
    }

    /**
     * Called when the first listener prepares this source.
     */
    protected abstract void onActivated(TransferListener bandwidthMeter);

    /**
     * Called when the last listener has been released.
     */
    protected abstract void onDeactivated();
}
