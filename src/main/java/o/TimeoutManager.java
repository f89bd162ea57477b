/*
 * Main-thread coordinator for at most one current and one pending timeout record, each holding its
 * listener by weak reference. update() either reschedules the current listener or queues another
 * listener as pending and asks the current one to give way with event 4. If the current listener
 * can no longer be notified, advance() promotes the pending record. Timeouts are posted as what-0
 * messages whose token is the record itself, so removeCallbacksAndMessages(record) cancels only
 * that record's message. All state changes, including the handler callback, run under one lock.
 */
package o;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class TimeoutManager {

    private static TimeoutManager instance;
    private final Object lock = new Object();
    /**
     * Only messages with what 0 are handled, and those carry their TimeoutRecord in obj; any other
     * message is left unhandled by returning false.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                TimeoutManager.this.onTimeout((TimeoutRecord) msg.obj);
                return true;
            }
            return false;
        }
    });
    /**
     * Only one record can wait: when a third listener calls update(), it replaces the pending
     * record instead of queuing behind it.
     */
    private TimeoutRecord current;
    private TimeoutRecord pending;

    public static TimeoutManager getInstance() {
        if (instance == null) {
            instance = new TimeoutManager();
        }
        return instance;
    }

    private TimeoutManager() {
    }

    /**
     * Example: with A current, update(1500, B) makes B pending and sends A onEvent(4); if A has
     * already been collected, current is cleared and B is promoted at once.
     */
    public void update(int timeout, TimeoutListener listener) {
        synchronized (lock) {
            if (!isCurrent(listener)) {
                if (isPending(listener)) {
                    // A repeated update from the pending listener only changes its timeout and
                    // keeps its place.
                    pending.timeout = timeout;
                } else {
                    pending = new TimeoutRecord(timeout, listener);
                }

                // Notifying current also cancels its posted timeout message.
                boolean dispatched = current != null && notifyRecord(current, 4);
                if (!dispatched) {
                    current = null;
                    advance();
                }
            } else {
                // For the current listener, the new timeout takes effect at once by cancelling the
                // queued message and posting a fresh one.
                current.timeout = timeout;
                handler.removeCallbacksAndMessages(current);
                schedule(current);
            }
        }
    }

    /**
     * Forwards the event to whichever record the listener owns and cancels that record's queued
     * timeout; a listener with no record is ignored.
     */
    public void dispatch(TimeoutListener listener, int event) {
        synchronized (lock) {
            if (isCurrent(listener)) {
                notifyRecord(current, event);
            } else if (isPending(listener)) {
                notifyRecord(pending, event);
            }
        }
    }

    /**
     * Removing the current listener promotes the pending one; a listener that is only pending
     * stays registered.
     */
    public void remove(TimeoutListener listener) {
        synchronized (lock) {
            if (isCurrent(listener)) {
                current = null;
                if (pending != null) {
                    advance();
                }
            }
        }
    }

    /**
     * Reposts the full timeout from now, replacing any message already queued for the current
     * record.
     */
    public void restart(TimeoutListener listener) {
        synchronized (lock) {
            if (isCurrent(listener)) {
                schedule(current);
            }
        }
    }

    /**
     * Stops the current record's timer but leaves it current, so restart() or resume() can post it
     * again.
     */
    public void cancel(TimeoutListener listener) {
        synchronized (lock) {
            if (isCurrent(listener)) {
                handler.removeCallbacksAndMessages(current);
            }
        }
    }

    /**
     * Behaves like restart(): it posts the whole timeout again, not the time that was left when
     * cancel() ran.
     */
    public void resume(TimeoutListener listener) {
        synchronized (lock) {
            if (isCurrent(listener)) {
                schedule(current);
            }
        }
    }

    public boolean isActive(TimeoutListener listener) {
        synchronized (lock) {
            return isCurrent(listener) || isPending(listener);
        }
    }

    /**
     * Promotion calls the new current listener's onTimeout(); if that listener has already been
     * collected, current ends up null and no listener is called.
     */
    private void advance() {
        TimeoutRecord next = pending;
        if (next != null) {
            current = next;
            pending = null;

            TimeoutListener listener = next.listenerRef.get();
            if (listener != null) {
                listener.onTimeout();
                return;
            }
            current = null;
        }
    }

    /**
     * Returns false when the weakly held listener has been collected, which update() treats as the
     * record being gone.
     */
    private boolean notifyRecord(TimeoutRecord record, int event) {
        handler.removeCallbacksAndMessages(record);
        TimeoutListener listener = record.listenerRef.get();
        if (listener != null) {
            listener.onEvent(event);
            return true;
        }
        return false;
    }

    /**
     * Matching compares the weakly held listener by reference, so a collected listener matches
     * nothing.
     */
    private boolean isCurrent(TimeoutListener listener) {
        TimeoutRecord r = current;
        return r != null && r.matches(listener);
    }

    private boolean isPending(TimeoutListener listener) {
        TimeoutRecord r = pending;
        return r != null && r.matches(listener);
    }

    private void schedule(TimeoutRecord record) {
        // -2 means no timeout message is posted. Example: 1500 posts after 1500 ms, -1 after 3000
        // ms, and 0 or any other negative value after 6000 ms.
        if (record.timeout == -2) {
            return;
        }
        // positive values are explicit delays, -1 and other values map to fixed defaults
        int errorResult;
        if (record.timeout > 0) {
            errorResult = record.timeout;
        } else if (record.timeout == -1) {
            errorResult = 3000;
        } else {
            errorResult = 6000;
        }
        // Clearing first keeps at most one timeout message per record.
        handler.removeCallbacksAndMessages(record);
        handler.sendMessageDelayed(Message.obtain(handler, 0, record), errorResult);
    }

    private void onTimeout(TimeoutRecord record) {
        synchronized (lock) {
            // A record replaced or removed before its message fired is ignored. Otherwise the
            // record gets event 2 and stays registered until remove() or update() clears it.
            if (current == record || pending == record) {
                notifyRecord(record, 2);
            }
        }
    }


    /**
     * One listener with its timeout in milliseconds or a special value; the weak reference lets
     * the listener be collected while still registered.
     */
    static class TimeoutRecord {
        private final WeakReference<TimeoutListener> listenerRef;
        private int timeout;

        TimeoutRecord(int timeout, TimeoutListener listener) {
            this.listenerRef = new WeakReference<>(listener);
            this.timeout = timeout;
        }

        boolean matches(TimeoutListener listener) {
            return listener != null && listenerRef.get() == listener;
        }
    }

    public interface TimeoutListener {
        void onEvent(int i);

        void onTimeout();
    }

}
