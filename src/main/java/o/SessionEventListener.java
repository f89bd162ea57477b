/*
 * A callback interface for per-period session events, with a dispatcher that sends each event to
 * every registered listener on that listener's own Handler. Dispatchers created by withParameters
 * share one copy-on-write listener list with their source, so adding or removing through any of
 * them affects them all. Each dispatcher still stamps its own window index and period id onto
 * every callback it sends. Dispatch iterates a snapshot of the list, and each callback goes
 * through Util.postOrRun, which runs it at once when called on the handler's thread and otherwise
 * posts it there.
 */
package o;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.source.MediaSource;

import android.os.Handler;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public interface SessionEventListener {
    void onOpened(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId);

    void onLoaded(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId);

    void onError(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, Exception error);

    void onUpdated(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId);

    void onClosed(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId);

    void onStateChanged(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, int state);

    class EventDispatcher {
        /**
         * This list is shared by reference among all derived dispatchers. Because it is
         * copy-on-write, each dispatch loop sees a fixed snapshot even if listeners are added or
         * removed meanwhile.
         */
        private final CopyOnWriteArrayList<ListenerHolder> listeners;
        public final MediaSource.MediaPeriodId mediaPeriodId;
        public final int windowIndex;

        /**
         * Starts with an empty listener list, window index 0 and a null period id.
         */
        public EventDispatcher() {
            this(new CopyOnWriteArrayList<>(), 0, null);
        }

        private EventDispatcher(CopyOnWriteArrayList<ListenerHolder> listeners, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
            this.listeners = listeners;
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
        }

        /**
         * Returns a dispatcher over the same list, not a copy. A listener added through the result
         * is also seen by this dispatcher, and the reverse holds too.
         */
        public EventDispatcher withParameters(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
            return new EventDispatcher(this.listeners, windowIndex, mediaPeriodId);
        }

        /**
         * Duplicates are not checked, so adding the same listener twice makes it receive every
         * event twice, possibly on two different handlers.
         */
        public void addListener(Handler handler, SessionEventListener listener) {
            this.listeners.add(new ListenerHolder(handler, listener));
        }

        /**
         * Matches listeners by identity and removes every holder for the listener. Removing while
         * iterating is allowed here because the iterator walks a snapshot.
         */
        public void removeListener(SessionEventListener listener) {
            Iterator<ListenerHolder> it = this.listeners.iterator();
            while (it.hasNext()) {
                ListenerHolder next = it.next();
                if (next.listener == listener) {
                    this.listeners.remove(next);
                }
            }
        }

        /**
         * The listener is copied into a local before posting, so a later change to the holder's
         * public field does not affect a callback that is already queued.
         */
        public void dispatchStateChanged(int state) {
            Iterator<ListenerHolder> it = this.listeners.iterator();
            while (it.hasNext()) {
                ListenerHolder next = it.next();
                SessionEventListener listener = next.listener;
                // Order against the caller depends on the thread: the callback runs inline on the
                // handler's own thread and later on any other thread.
                Util.postOrRun(next.handler, () -> {
                    notifyStateChanged(listener, state);
                });
            }
        }

        /**
         * Delivers on the current thread with this dispatcher's final window index and period id,
         * which are fixed at construction.
         */
        void notifyStateChanged(SessionEventListener listener, int state) {
            listener.onStateChanged(this.windowIndex, this.mediaPeriodId, state);
        }

        public void dispatchOpened() {
            Iterator<ListenerHolder> it = this.listeners.iterator();
            while (it.hasNext()) {
                ListenerHolder next = it.next();
                SessionEventListener listener = next.listener;
                Util.postOrRun(next.handler, () -> {
                    listener.onOpened(this.windowIndex, this.mediaPeriodId);
                });
            }
        }

        /**
         * Every listener receives the same exception instance.
         */
        public void dispatchError(Exception error) {
            Iterator<ListenerHolder> it = this.listeners.iterator();
            while (it.hasNext()) {
                ListenerHolder next = it.next();
                SessionEventListener listener = next.listener;
                Util.postOrRun(next.handler, () -> {
                    listener.onError(this.windowIndex, this.mediaPeriodId, error);
                });
            }
        }

        public void dispatchLoaded() {
            Iterator<ListenerHolder> it = this.listeners.iterator();
            while (it.hasNext()) {
                ListenerHolder next = it.next();
                SessionEventListener listener = next.listener;
                Util.postOrRun(next.handler, () -> {
                    listener.onLoaded(this.windowIndex, this.mediaPeriodId);
                });
            }
        }

        /**
         * Calls onLoaded directly on the calling thread, without any handler, using this
         * dispatcher's window index and period id.
         */
        void notifyLoaded(SessionEventListener listener) {
            listener.onLoaded(this.windowIndex, this.mediaPeriodId);
        }

        public void dispatchUpdated() {
            Iterator<ListenerHolder> it = this.listeners.iterator();
            while (it.hasNext()) {
                ListenerHolder next = it.next();
                SessionEventListener listener = next.listener;
                Util.postOrRun(next.handler, () -> {
                    listener.onUpdated(this.windowIndex, this.mediaPeriodId);
                });
            }
        }

        /**
         * Like the other dispatch methods, each listener gets its own callback through its own
         * handler.
         */
        public void dispatchClosed() {
            Iterator<ListenerHolder> it = this.listeners.iterator();
            while (it.hasNext()) {
                ListenerHolder next = it.next();
                SessionEventListener listener = next.listener;
                Util.postOrRun(next.handler, () -> {
                    listener.onClosed(this.windowIndex, this.mediaPeriodId);
                });
            }
        }

        /**
         * Pairs a listener with the Handler whose thread receives its callbacks. Both fields are
         * public and mutable.
         */
        static final class ListenerHolder {
            public Handler handler;
            public SessionEventListener listener;

            public ListenerHolder(Handler handler, SessionEventListener listener) {
                this.handler = handler;
                this.listener = listener;
            }
        }
    }
}
