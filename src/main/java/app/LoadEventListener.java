/*
 * Declares callbacks for the stages of a media load and a dispatcher that delivers each event to
 * every registered listener. EventDispatcher pairs a copy-on-write list of handler and listener
 * holders with a window index, a period id and a time offset. withParameters returns a new
 * dispatcher over the same list, so a listener registered through one is reached by all. Each
 * public dispatch either takes a ready MediaLoadData or builds one with its times shifted by the
 * offset, then hands each listener's callback to Util.postOrRun with that listener's handler; the
 * package-private overloads call one listener directly on the caller's thread.
 */
package app;

import androidx.media3.common.Format;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;

import android.os.Handler;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Callbacks for each stage of a load in one window and media period. Times in MediaLoadData arrive
 * already shifted by the dispatcher's offset.
 */
public interface LoadEventListener {
    /**
     * The format-change and discard callbacks carry only MediaLoadData, with no LoadEventInfo.
     */
    void onDownstreamFormatChanged(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData);

    void onLoadCanceled(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);

    void onLoadCompleted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);

    void onLoadError(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled);

    void onLoadStarted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);

    void onUpstreamDiscarded(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData);

    class EventDispatcher {
        /**
         * Shared by every dispatcher derived through withParameters; iteration works on a
         * snapshot, so listeners added or removed during a dispatch affect only later dispatches.
         */
        private final CopyOnWriteArrayList<ListenerHolder> listeners;
        private final long mediaTimeOffsetMs;
        public final MediaSource.MediaPeriodId mediaPeriodId;
        public final int windowIndex;

        /**
         * The handler chooses where the listener's callback runs.
         */
        static final class ListenerHolder {
            public Handler handler;
            public LoadEventListener listener;

            public ListenerHolder(Handler handler, LoadEventListener listener) {
                this.handler = handler;
                this.listener = listener;
            }
        }

        public EventDispatcher() {
            // Starts in window 0 with a null period id and zero offset.
            // dispatchDownstreamFormatChanged passes the period id through Assertions.checkNotNull, so set
            // it with withParameters before that event.
            this(new CopyOnWriteArrayList(), 0, null, 0);
        }

        private EventDispatcher(CopyOnWriteArrayList<ListenerHolder> listeners, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, long mediaTimeOffsetMs) {
            this.listeners = listeners;
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
            this.mediaTimeOffsetMs = mediaTimeOffsetMs;
        }

        /**
         * Only the context changes: for example, after withParameters(2, id, 1000), calling
         * addEventListener on the result also registers the listener with the original dispatcher,
         * which still reports its own window, period id and offset.
         */
        public EventDispatcher withParameters(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, long mediaTimeOffsetMs) {
            return new EventDispatcher(this.listeners, windowIndex, mediaPeriodId, mediaTimeOffsetMs);
        }

        /**
         * No duplicate check: adding the same listener twice makes two holders, so it is called
         * twice per event.
         */
        public void addEventListener(Handler handler, LoadEventListener listener) {
            this.listeners.add(new ListenerHolder(handler, listener));
        }

        /**
         * Matches by reference, not equals, and removes every holder of that listener; removing
         * while iterating is allowed because the iterator reads a snapshot.
         */
        public void removeEventListener(LoadEventListener listener) {
            for (ListenerHolder listenerHolder : this.listeners) {
                if (listenerHolder.listener == listener) {
                    this.listeners.remove(listenerHolder);
                }
            }
        }

        public void dispatchLoadStarted(LoadEventInfo loadEventInfo, int dataType) {
            // Fills the track fields with -1, a null format, reason 0 and null data, and leaves
            // both times unset.
            dispatchLoadStarted(loadEventInfo, dataType, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
        }

        public void dispatchLoadStarted(LoadEventInfo loadEventInfo, int dataType, int trackType, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs) {
            // Both times pass through toAbsoluteTimeUs, so unset times stay unset and the others
            // gain the offset.
            dispatchLoadStarted(loadEventInfo, new MediaLoadData(dataType, trackType, trackFormat, trackSelectionReason, trackSelectionData, toAbsoluteTimeUs(mediaStartTimeMs), toAbsoluteTimeUs(mediaEndTimeMs)));
        }

        public void dispatchLoadStarted(LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
            for (ListenerHolder listenerHolder : this.listeners) {
                LoadEventListener listener = listenerHolder.listener;
                // The lambda reads this dispatcher's window index and period id, both final, so
                // each listener sees the context the dispatcher was built with.
                Util.postOrRun(listenerHolder.handler, () -> listener.onLoadStarted(this.windowIndex, this.mediaPeriodId, loadEventInfo, mediaLoadData));
            }
        }

        /**
         * Calls the listener at once on the current thread, bypassing its handler.
         */
        void dispatchLoadStarted(LoadEventListener listener, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
            listener.onLoadStarted(this.windowIndex, this.mediaPeriodId, loadEventInfo, mediaLoadData);
        }

        public void dispatchLoadCompleted(LoadEventInfo loadEventInfo, int dataType) {
            // Same defaults as the short dispatchLoadStarted.
            dispatchLoadCompleted(loadEventInfo, dataType, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
        }

        public void dispatchLoadCompleted(LoadEventInfo loadEventInfo, int dataType, int trackType, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs) {
            dispatchLoadCompleted(loadEventInfo, new MediaLoadData(dataType, trackType, trackFormat, trackSelectionReason, trackSelectionData, toAbsoluteTimeUs(mediaStartTimeMs), toAbsoluteTimeUs(mediaEndTimeMs)));
        }

        public void dispatchLoadCompleted(LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
            for (ListenerHolder listenerHolder : this.listeners) {
                LoadEventListener listener = listenerHolder.listener;
                // Completion is posted the same way as a start; one MediaLoadData instance is
                // shared by all listeners rather than built per listener.
                Util.postOrRun(listenerHolder.handler, () -> listener.onLoadCompleted(this.windowIndex, this.mediaPeriodId, loadEventInfo, mediaLoadData));
            }
        }

        public void dispatchLoadCanceled(LoadEventInfo loadEventInfo, int dataType) {
            // Same defaults as the short dispatchLoadStarted.
            dispatchLoadCanceled(loadEventInfo, dataType, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
        }

        public void dispatchLoadCanceled(LoadEventInfo loadEventInfo, int dataType, int trackType, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs) {
            dispatchLoadCanceled(loadEventInfo, new MediaLoadData(dataType, trackType, trackFormat, trackSelectionReason, trackSelectionData, toAbsoluteTimeUs(mediaStartTimeMs), toAbsoluteTimeUs(mediaEndTimeMs)));
        }

        public void dispatchLoadCanceled(LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
            for (ListenerHolder listenerHolder : this.listeners) {
                LoadEventListener listener = listenerHolder.listener;
                Util.postOrRun(listenerHolder.handler, () -> listener.onLoadCanceled(this.windowIndex, this.mediaPeriodId, loadEventInfo, mediaLoadData));
            }
        }

        public void dispatchLoadError(LoadEventInfo loadEventInfo, int dataType, IOException error, boolean wasCanceled) {
            // Same defaults; the error and the cancel flag pass through unchanged.
            dispatchLoadError(loadEventInfo, dataType, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L, error, wasCanceled);
        }

        public void dispatchLoadError(LoadEventInfo loadEventInfo, int dataType, int trackType, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs, IOException error, boolean wasCanceled) {
            dispatchLoadError(loadEventInfo, new MediaLoadData(dataType, trackType, trackFormat, trackSelectionReason, trackSelectionData, toAbsoluteTimeUs(mediaStartTimeMs), toAbsoluteTimeUs(mediaEndTimeMs)), error, wasCanceled);
        }

        public void dispatchLoadError(LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
            for (ListenerHolder listenerHolder : this.listeners) {
                LoadEventListener listener = listenerHolder.listener;
                // Posts a call to the package-private overload, which adds the window index and
                // period id.
                Util.postOrRun(listenerHolder.handler, () -> dispatchLoadError(listener, loadEventInfo, mediaLoadData, error, wasCanceled));
            }
        }

        void dispatchLoadError(LoadEventListener listener, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
            listener.onLoadError(this.windowIndex, this.mediaPeriodId, loadEventInfo, mediaLoadData, error, wasCanceled);
        }

        public void dispatchDownstreamFormatChanged(int trackType, long mediaTimeMs, long mediaEndTimeMs) {
            // Uses fixed data type 1 and selection reason 3 with no format; both times are
            // shifted, unlike the discard event's end time.
            dispatchDownstreamFormatChanged(new MediaLoadData(1, trackType, null, 3, null, toAbsoluteTimeUs(mediaTimeMs), toAbsoluteTimeUs(mediaEndTimeMs)));
        }

        public void dispatchDownstreamFormatChanged(MediaLoadData mediaLoadData) {
            // Checked once before the loop, so a null period id throws on the calling thread
            // before any listener is reached; the checked local, not the field, goes to each
            // callback.
            MediaSource.MediaPeriodId mediaPeriodId = Assertions.checkNotNull(this.mediaPeriodId);
            for (ListenerHolder listenerHolder : this.listeners) {
                LoadEventListener listener = listenerHolder.listener;
                Util.postOrRun(listenerHolder.handler, () -> dispatchDownstreamFormatChanged(listener, mediaPeriodId, mediaLoadData));
            }
        }

        /**
         * Uses the period id passed in rather than the field.
         */
        void dispatchDownstreamFormatChanged(LoadEventListener listener, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
            listener.onDownstreamFormatChanged(this.windowIndex, mediaPeriodId, mediaLoadData);
        }

        public void dispatchUpstreamDiscarded(int trackType, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaTimeMs) {
            // The end time is always the unset value, so only the start gains the offset.
            dispatchUpstreamDiscarded(new MediaLoadData(1, trackType, trackFormat, trackSelectionReason, trackSelectionData, toAbsoluteTimeUs(mediaTimeMs), -9223372036854775807L));
        }

        public void dispatchUpstreamDiscarded(MediaLoadData mediaLoadData) {
            for (ListenerHolder listenerHolder : this.listeners) {
                LoadEventListener listener = listenerHolder.listener;
                // No null check here, so listeners may receive a null period id from a dispatcher
                // built with the no-argument constructor.
                Util.postOrRun(listenerHolder.handler, () -> listener.onUpstreamDiscarded(this.windowIndex, this.mediaPeriodId, mediaLoadData));
            }
        }

        void dispatchUpstreamDiscarded(LoadEventListener listener, MediaLoadData mediaLoadData) {
            listener.onUpstreamDiscarded(this.windowIndex, this.mediaPeriodId, mediaLoadData);
        }

        // -9223372036854775807L marks an unset time and is passed through unchanged.
        private long toAbsoluteTimeUs(long timeMs) {
            // For example, with offset 1000 and timeMs 2 the result is 1002.
            return timeMs == -9223372036854775807L ? -9223372036854775807L : this.mediaTimeOffsetMs + timeMs;
        }
    }
}
