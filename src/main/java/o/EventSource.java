/*
 * Contract for a source that has a position, a duration and a Sampler, and whose listeners receive
 * state, position and duration on a Handler of their choice. ListenerRegistry keeps the books:
 * register adds a Handler and listener pair, and dispatch posts one callback per live pair to that
 * pair's Handler. unregister flags and drops a pair, so callbacks already queued for it are
 * skipped.
 */
package o;

import android.os.Handler;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public interface EventSource {

  long getPosition();

  long getDuration();

  Sampler getSampler();

  void addListener(Handler handler, EventSource.Listener listener);

  void removeListener(EventSource.Listener listener);

  interface Listener {
    void onEvent(int state, long positionMs, long durationMs);

    final class ListenerRegistry {
      private final CopyOnWriteArrayList<EventSource.Listener.ListenerRegistry.Registration> listeners;

      public ListenerRegistry() {
        this.listeners = new CopyOnWriteArrayList();
      }

      public final void register(Handler handler, EventSource.Listener listener) {
        // Removing first keeps each listener registered at most once, so registering it again with
        // another Handler replaces the old pair.
        this.unregister(listener);
        this.listeners.add(new EventSource.Listener.ListenerRegistry.Registration(handler, listener));
      }

      public final void unregister(EventSource.Listener listener) {
        // The CopyOnWriteArrayList iterator walks a snapshot, so removing inside this loop cannot
        // throw ConcurrentModificationException; matching is by identity, not equals.
        Iterator iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
          EventSource.Listener.ListenerRegistry.Registration registration = (EventSource.Listener.ListenerRegistry.Registration)iterator.next();
          if (Registration.getListener(registration) == listener) {
            registration.markRemoved();
            this.listeners.remove(registration);
          }
        }

      }

      public final void dispatch(final int state, final long positionMs, final long durationMs) {
        // This loop iterates a snapshot, so a register or unregister during dispatch neither
        // throws nor changes who receives this event.
        for (final EventSource.Listener.ListenerRegistry.Registration registration : this.listeners) {
          // removed is checked when posting and again when the event runs, so an event queued
          // before unregister is dropped.
          if (!registration.removed) {
            Registration.getHandler(registration).post(() -> {
              if (!registration.removed) {
                EventSource.Listener.ListenerRegistry.dispatchTo(registration, state, positionMs, durationMs);
              }
            });
          }
        }

      }

      static void dispatchTo(EventSource.Listener.ListenerRegistry.Registration registration, int state, long positionMs, long durationMs) {
        Registration.getListener(registration).onEvent(state, positionMs, durationMs);
      }

      static final class Registration {
        private final Handler handler;
        private final EventSource.Listener listener;
        /**
         * Volatile because the unregistering thread sets it and the Handler's thread reads it when
         * a posted event runs.
         */
        private volatile boolean removed;

        static Handler getHandler(EventSource.Listener.ListenerRegistry.Registration registration) {
          return registration.handler;
        }


        static EventSource.Listener getListener(EventSource.Listener.ListenerRegistry.Registration registration) {
          return registration.listener;
        }


        public Registration(Handler handler, EventSource.Listener listener) {

          this.handler = handler;
          this.listener = listener;
        }

        public final void markRemoved() {
          this.removed = true;
        }
      }
    }
  }
}
