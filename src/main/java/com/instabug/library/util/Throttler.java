package com.instabug.library.util;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Lets at most one write through per interval: the first data is written at once, data that comes
 * within the interval replaces the pending data, which is written when the interval ends.
 */
public final class Throttler {
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "IBG-throttler");
        thread.setDaemon(true);
        return thread;
    });
    private boolean waiting;
    private Object pending;
    private DataWriter pendingWriter;

    public void throttle(DataWriter writer, Object data, long intervalMillis) {
        synchronized (this) {
            if (this.waiting) {
                this.pending = data;
                this.pendingWriter = writer;
                return;
            }
            this.waiting = true;
        }
        writer.write(data);
        this.scheduler.schedule(() -> endInterval(intervalMillis), intervalMillis, TimeUnit.MILLISECONDS);
    }

    private void endInterval(long intervalMillis) {
        Object data;
        DataWriter writer;
        synchronized (this) {
            data = this.pending;
            writer = this.pendingWriter;
            this.pending = null;
            this.pendingWriter = null;
            if (writer == null) {
                this.waiting = false;
                return;
            }
        }
        writer.write(data);
        this.scheduler.schedule(() -> endInterval(intervalMillis), intervalMillis, TimeUnit.MILLISECONDS);
    }
}
