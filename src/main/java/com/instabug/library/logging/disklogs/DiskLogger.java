package com.instabug.library.logging.disklogs;

import android.content.Context;

import com.instabug.library.Instabug;
import com.instabug.library.InstabugState;
import com.instabug.library.InstabugStateProvider;
import com.instabug.library.util.threading.PoolProvider;

import java.util.concurrent.Executor;

/**
 * Disk logging front end. Every operation is queued on one single-thread executor, so operations
 * run in submission order and off the caller's thread.
 */
public final class DiskLogger {

    // The SDK's names: DiskLogWriter is its disklogs.a (addLog, addLogEntry, deleteLog: a), ConfigResolver
    // its resolver.a (getInstance a(), getSettings b()), SettingsModel its model.e (getDiskLogLevel d()),
    // LogEntry its model.d.
    private volatile a writer;
    private Executor executor;
    private com.instabug.library.internal.resolver.a resolver;

    public DiskLogger(Context context) {
        // Because this executor has a single thread, queued writes and deletes never run
        // concurrently with each other.
        executor = PoolProvider.getSingleThreadExecutor("LoggingExecutor");

        writer = new a(context);
        resolver = com.instabug.library.internal.resolver.a.a();

    }

    /**
     * adds a log line to the logFile if disk logging is enabled
     *
     * @param tag        log message tag
     * @param message    log message
     * @param stacktrace log stacktrace
     * @param logState   log state
     */
    public void writeLog(String tag, String message, String stacktrace, long logState) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // The SDK state and the settings are read when the task runs, not when it is
                // queued, so a change in between affects tasks already queued.
                if (InstabugStateProvider.getInstance().getState() != InstabugState.DISABLED) {
                    com.instabug.library.model.e settings = resolver.b();
                    // A level of 0 means disk logging is off. The writer can be null after
                    // setWriterActive(0).
                    a currentWriter = writer;
                    if (settings != null && settings.d() != 0 && currentWriter != null) {
                        currentWriter.a(tag, message, stacktrace, logState);
                    }
                }
            }
        });

    }

    /**
     * adds a log line to the logFile only if the disk log level is 2
     *
     * @param tag        log message tag
     * @param message    log message
     * @param stacktrace log stacktrace
     */
    public void writeLogAtLevel(String tag, String message, String stacktrace, long logType) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (InstabugStateProvider.getInstance().getState() != InstabugState.DISABLED) {
                    com.instabug.library.model.e settings = resolver.b();
                    // Only level 2 writes here. Level 1 accepts writeLog and writeEntry but not
                    // this method.
                    a currentWriter = writer;
                    if (settings != null && settings.d() == 2 && currentWriter != null) {
                        currentWriter.a(tag, message, stacktrace, logType);
                    }
                }
            }
        });
    }

    /**
     * adds a new logEntry to the logFile
     *
     * @param logEntry {@link LogEntry}
     */
    public void writeEntry(final com.instabug.library.model.d logEntry) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (InstabugStateProvider.getInstance().getState() != InstabugState.DISABLED) {
                    com.instabug.library.model.e settings = resolver.b();
                    a currentWriter = writer;
                    if (settings != null && settings.d() != 0 && currentWriter != null) {
                        currentWriter.a(logEntry);
                    }
                }
            }
        });

    }

    /**
     * deletes the log with the given timeStamp
     *
     * @param timeStamp the timeStamp of the log to be deleted
     */
    public void deleteLogById(final long timeStamp) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (InstabugStateProvider.getInstance().getState() != InstabugState.DISABLED) {
                    com.instabug.library.model.e settings = resolver.b();
                    // Deletes are skipped too when the level is 0 or the SDK is disabled.
                    a currentWriter = writer;
                    if (settings != null && settings.d() != 0 && currentWriter != null) {
                        currentWriter.a(timeStamp);
                    }
                }
            }
        });
    }

    /**
     * enables or disable the diskLogger according to the provided log level
     *
     * @param logLevel the disk log level, 0 stops the writer
     */
    public void setWriterActive(int logLevel) {
        // Level 0 interrupts and drops the current writer. Any nonzero level builds a new writer
        // only when none exists and an application context is available.
        if (logLevel == 0) {
            if (writer != null) {
                writer.interrupt();
                writer = null;
            }
        } else if (writer == null && Instabug.getApplicationContext() != null)
            writer = new a(Instabug.getApplicationContext());
    }
}
