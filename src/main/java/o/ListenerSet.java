/*
 * Delivers events to registered listeners and, through the IterationFinalizer, reports to each
 * listener the set of event flags it received since its last report. queueEvent stores a runnable
 * over a snapshot of the listeners. flushEvents, or sendEvent which does both steps, runs the
 * stored runnables in order and posts handler message 0. flushListeners, reached through
 * handleFlushMessage, then hands each holder's collected FlagSet to the finalizer. Sets made by
 * copy share one listener set.
 */
package o;

import android.os.Looper;

import androidx.media3.common.FlagSet;
import androidx.media3.common.util.Clock;
import androidx.media3.common.util.HandlerWrapper;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerSet<T> {
   private final Clock clock;
   private final ListenerSet.IterationFinalizer<T> iterationFinalizer;
   private final HandlerWrapper handler;
   private final ArrayDeque<Runnable> flushingEvents;
   private final ArrayDeque<Runnable> queuedEvents;
   /**
    * Shared by every copy, so an add or release through one is seen by all of them.
    */
   private final CopyOnWriteArraySet<ListenerSet.ListenerHolder<T>> listeners;
   private boolean released;

   public ListenerSet(Looper looper, Clock clock, ListenerSet.IterationFinalizer<T> iterationFinalizer) {
      this(new CopyOnWriteArraySet(), looper, clock, iterationFinalizer);
   }

   private ListenerSet(CopyOnWriteArraySet<ListenerSet.ListenerHolder<T>> listeners, Looper looper, Clock clock, ListenerSet.IterationFinalizer<T> iterationFinalizer) {
      this.clock = clock;
      this.listeners = listeners;
      this.iterationFinalizer = iterationFinalizer;
      this.flushingEvents = new ArrayDeque();
      this.queuedEvents = new ArrayDeque();
      this.handler = clock.createHandler(looper, new ListenerSetFlushCallback(this));
   }

   public ListenerSet<T> copy(Looper looper, ListenerSet.IterationFinalizer<T> iterationFinalizer) {
      return this.copy(looper, this.clock, iterationFinalizer);
   }

   public ListenerSet<T> copy(Looper looper, Clock clock, ListenerSet.IterationFinalizer<T> iterationFinalizer) {
      return new ListenerSet(this.listeners, looper, clock, iterationFinalizer);
   }

   /**
    * Ignored after release. Holders compare by listener, so adding an equal listener twice keeps
    * one holder. The listener must be non-null, because the holder's equals and hashCode call
    * methods on it.
    */
   public void add(T listener) {
      if (!this.released) {
         this.listeners.add(new ListenerSet.ListenerHolder(listener));
      }

   }

   /**
    * The snapshot is taken now, so a listener added after queueing but before the flush misses
    * this event. An eventFlag of -1 delivers the event without recording a flag.
    */
   public void queueEvent(int eventFlag, ListenerSet.Event<T> event) {
      CopyOnWriteArraySet<ListenerSet.ListenerHolder<T>> listenerSnapshot = new CopyOnWriteArraySet(this.listeners);
      this.queuedEvents.add(() -> {
         for (ListenerSet.ListenerHolder<T> holder : listenerSnapshot) {
            holder.invoke(eventFlag, event);
         }
      });
   }

   /**
    * A call made from inside a running event finds that event still at the head of flushingEvents,
    * so it only appends. Example: A's listener calls sendEvent(B); B is queued behind A and the
    * nested call returns, then A is removed and B runs.
    */
   public void flushEvents() {
      if (!this.queuedEvents.isEmpty()) {
         // At most one flush message is pending, and it is posted at the front so flag reports
         // follow the events promptly.
         if (!this.handler.hasMessages(0)) {
            this.handler.sendMessageAtFrontOfQueue(this.handler.obtainMessage(0));
         }

         boolean recursiveFlush = !this.flushingEvents.isEmpty();
         this.flushingEvents.addAll(this.queuedEvents);
         this.queuedEvents.clear();
         if (!recursiveFlush) {
            while(!this.flushingEvents.isEmpty()) {
               ((Runnable)this.flushingEvents.peekFirst()).run();
               this.flushingEvents.removeFirst();
            }
         }

      }
   }

   public void sendEvent(int eventFlag, ListenerSet.Event<T> event) {
      this.queueEvent(eventFlag, event);
      this.flushEvents();
   }

   /**
    * Pending flags are reported before the set is cleared; queued events that later reach released
    * holders do nothing.
    */
   public void release() {
      Iterator<ListenerSet.ListenerHolder<T>> iterator = this.listeners.iterator();

      while(iterator.hasNext()) {
         ListenerSet.ListenerHolder<T> holder = iterator.next();
         holder.release(this.iterationFinalizer);
      }

      this.listeners.clear();
      this.released = true;
   }

   /**
    * Returns true whether or not it stops early.
    */
   private boolean flushListeners() {
      Iterator<ListenerSet.ListenerHolder<T>> iterator = this.listeners.iterator();

      while(iterator.hasNext()) {
         ListenerSet.ListenerHolder<T> holder = iterator.next();
         holder.flush(this.iterationFinalizer);
         // A newer flush message has been posted; it will handle the remaining listeners.
         if (this.handler.hasMessages(0)) {
            break;
         }
      }

      return true;
   }

   public static boolean handleFlushMessage(ListenerSet listenerSet) {
      return listenerSet.flushListeners();
   }

   public interface IterationFinalizer<T> {
      void invoke(T listener, FlagSet flags);
   }

   public interface Event<T> {
      void invoke(T listener);
   }

   static final class ListenerHolder<T> {
      public final T listener;
      private FlagSet.Builder flagsBuilder;
      private boolean needsFlush;
      private boolean released;

      public ListenerHolder(T listener) {
         this.listener = listener;
         this.flagsBuilder = new FlagSet.Builder();
      }

      /**
       * Reports pending flags once; afterwards invoke and flush do nothing.
       */
      public void release(ListenerSet.IterationFinalizer<T> iterationFinalizer) {
         this.released = true;
         if (this.needsFlush) {
            iterationFinalizer.invoke(this.listener, this.flagsBuilder.build());
         }

      }

      public void invoke(int eventFlag, ListenerSet.Event<T> listenerInvocation) {
         if (!this.released) {
            if (eventFlag != -1) {
               this.flagsBuilder.add(eventFlag);
            }

            this.needsFlush = true;
            listenerInvocation.invoke(this.listener);
         }

      }

      /**
       * The builder is replaced and needsFlush cleared before the finalizer runs, so events sent
       * from inside the finalizer start a new flag set.
       */
      public void flush(ListenerSet.IterationFinalizer<T> iterationFinalizer) {
         if (!this.released && this.needsFlush) {
            FlagSet flags = this.flagsBuilder.build();
            this.flagsBuilder = new FlagSet.Builder();
            this.needsFlush = false;
            iterationFinalizer.invoke(this.listener, flags);
         }

      }

      @Override
      public boolean equals(Object obj) {
         if (this == obj) {
            return true;
         } else if (obj != null && this.getClass() == obj.getClass()) {
            ListenerSet.ListenerHolder<?> other = (ListenerSet.ListenerHolder)obj;
            return this.listener.equals(other.listener);
         } else {
            return false;
         }
      }

      @Override
      public int hashCode() {
         return this.listener.hashCode();
      }
   }
}
