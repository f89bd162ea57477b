/*
 * Coordinates session-replay monitoring across session starts and ends, availability changes and
 * SDK disabling. Every event is queued on the "sr-monitor-exec" executor, so available,
 * currentSessionId and currentDirectory are changed only from its tasks. Construction reads the
 * initial availability and queues initialize, which hands the factory's directory to the data
 * store and runs the garbage collector. A session start while available, or a switch to available
 * during a session, prepares the span directory, the log controller and a new data-store span.
 * Ending a session closes the span, and disabling monitoring or the SDK shuts everything down.
 */
package com.instabug.library.sessionreplay.monitoring;

import com.instabug.library.internal.filestore.CurrentSpanSelector;
import com.instabug.library.internal.filestore.DeleteOperation;
import com.instabug.library.internal.filestore.SpansDirectoryFactory;
import com.instabug.library.internal.filestore.OperationScopeBuilder;
import com.instabug.library.internal.filestore.PrepareSpanDirectory;
import com.instabug.library.logscollection.CleanupTask;
import com.instabug.library.sessionreplay.configurations.CaptureConfigurations;
import com.instabug.library.sessionreplay.model.SessionLog;
import com.instabug.library.util.extenstions.LogExtensionsKt;
import com.instabug.library.util.threading.OrderedExecutorService;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;


public final class MonitoringManager implements SessionReplayMonitor {
    private final OrderedExecutorService executor;
    private final LogController loggingMonitor;
    private final SessionDataStore dataStore;
    private final SpansDirectoryFactory directoryFactory;
    private boolean available;
    private String currentSessionId;
    private OldSpansDirectory currentDirectory;

    public MonitoringManager(OrderedExecutorService executor, LogController loggingMonitor, SessionDataStore dataStore, SpansDirectoryFactory directoryFactory, CaptureConfigurations configurationsProvider, final CleanupTask garbageCollector) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        Intrinsics.checkNotNullParameter(loggingMonitor, "loggingMonitor");
        Intrinsics.checkNotNullParameter(dataStore, "dataStore");
        Intrinsics.checkNotNullParameter(directoryFactory, "directoryFactory");
        Intrinsics.checkNotNullParameter(configurationsProvider, "configurationsProvider");
        Intrinsics.checkNotNullParameter(garbageCollector, "garbageCollector");
        this.executor = executor;
        this.loggingMonitor = loggingMonitor;
        this.dataStore = dataStore;
        this.directoryFactory = directoryFactory;
        // Availability starts from the configuration; later changes arrive through setAvailability
        // and take effect only when the value differs.
        this.available = configurationsProvider.isMonitoringEnabled();
        executor.execute("sr-monitor-exec", new Runnable() {
            @Override
            public void run() {
                initialize(garbageCollector);
            }
        });
    }

    private void initialize(CleanupTask garbageCollector) {
        Intrinsics.checkNotNullParameter(garbageCollector, "$garbageCollector");
        // When the factory returns null, neither currentDirectory nor the data store's directory
        // is set, but the garbage collector still runs.
        OldSpansDirectory oldSpansDirectory = (OldSpansDirectory) this.directoryFactory.invoke();
        if (oldSpansDirectory != null) {
            this.currentDirectory = oldSpansDirectory;
            this.dataStore.setOperationsDirectory(oldSpansDirectory);
        }
        LogExtensionsKt.logDebug("[Monitoring] Invoking garbage collector", "IBG-SR");
        garbageCollector.invoke();
    }

    private final void shutdownComponents() {
        try {
            LogExtensionsKt.logDebug("[Monitoring] Shutting down monitoring components", "IBG-SR");
            this.loggingMonitor.shutdown();
            // get() blocks this executor thread until the store has deleted its spans, so the
            // DeleteOperation below runs after that. A failure in the store task surfaces here as
            // an ExecutionException, which is rethrown through sneakyThrow.
            this.dataStore.shutdown().get();
            // Clearing the span id before invoke makes the factory build the directory with no
            // current span, and that directory is the one deleted below.
            this.directoryFactory.setCurrentSpanId(null);
            this.currentDirectory = (OldSpansDirectory) this.directoryFactory.invoke();
            OldSpansDirectory oldSpansDirectory = this.currentDirectory;
            if (oldSpansDirectory != null) {
                new DeleteOperation().operateOn(oldSpansDirectory);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onSessionStarted(final String sessionId) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        this.executor.execute("sr-monitor-exec", new Runnable() {
            @Override
            public void run() {
                handleSessionStarted(sessionId);
            }
        });
    }

    @Override
    public void cleanseData() {
        this.executor.execute("sr-monitor-exec", new Runnable() {
            @Override
            public void run() {
                cleanse();
            }
        });
    }

    private final void applyAvailability(boolean latest) {
        LogExtensionsKt.logDebug(StringsKt.trimIndent("\n            [Monitoring] Handling configurations:\n            Current availability: " + this.available + "\n            New availability: " + latest + "\n        "), "IBG-SR");
        // Repeated values are ignored, so two calls to setAvailability(true) start monitoring at
        // most once.
        if (latest == this.available) {
            return;
        }
        this.available = latest;
        // Switching on with no current session does nothing yet, and monitoring starts at the next
        // onSessionStarted. Switching off always shuts components down, even when no session is
        // running.
        MonitoringManager monitoringManager = (latest ? this : null);
        if (monitoringManager != null) {
            String sessionId = monitoringManager.currentSessionId;
            if (sessionId != null) {
                monitoringManager.startMonitoring(sessionId);
            }
        } else {
            shutdownComponents();
        }
    }

    private void handleSessionEnded() {
        LogExtensionsKt.logDebug("[Monitoring] Session ended", "IBG-SR");
        this.currentSessionId = null;
        // When unavailable, ending a session only forgets its id. When available, the data store's
        // span end is queued on its own executor and not awaited.
        if (this.available) {
            SpansDirectoryFactory directoryFactory = this.directoryFactory;
            directoryFactory.setCurrentSpanId(null);
            this.currentDirectory = (OldSpansDirectory) directoryFactory.invoke();
            this.dataStore.endRunningSpan();
            this.loggingMonitor.shutdown();
        }
    }

    private void handleSessionStarted(String sessionId) {
        Intrinsics.checkNotNullParameter(sessionId, "$sessionId");
        // The id is recorded even when unavailable, so that a later switch to available can start
        // monitoring for this session.
        this.currentSessionId = sessionId;
        LogExtensionsKt.logDebug("[Monitoring] New session " + sessionId + " started", "IBG-SR");
        if (this.available) {
            startMonitoring(sessionId);
        }
    }

    @Override
    public void setAvailability(final boolean availability) {
        this.executor.execute("sr-monitor-exec", new Runnable() {
            @Override
            public void run() {
                applyAvailability(availability);
            }
        });
    }

    private final void startMonitoring(String sessionId) {
        LogExtensionsKt.logDebug("[Monitoring] Initializing monitoring components", "IBG-SR");
        SpansDirectoryFactory directoryFactory = this.directoryFactory;
        // The span id is set before invoke so that the directory belongs to this session. The
        // directory is prepared before the data store starts its span, and startNewSpan then
        // creates the session file inside it.
        directoryFactory.setCurrentSpanId(sessionId);
        this.currentDirectory = (OldSpansDirectory) directoryFactory.invoke();
        this.loggingMonitor.initialize(sessionId);
        OldSpansDirectory oldSpansDirectory = this.currentDirectory;
        if (oldSpansDirectory != null) {
            new OperationScopeBuilder<>(new PrepareSpanDirectory()).onSpan(new CurrentSpanSelector()).a(oldSpansDirectory);
        } else {
            // A null directory aborts startup with IllegalArgumentException inside the executor
            // task. This happens after the log controller was initialized and before the data
            // store starts a span.
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        this.dataStore.startNewSpan(sessionId);
    }

    private void cleanse() {
        LogExtensionsKt.logDebug("[Monitoring] Cleansing monitoring data", "IBG-SR");
        // The returned Future is not awaited, so the cleanse finishes later on the data store's
        // executor.
        this.dataStore.cleanse();
    }

    @Override
    public void onSessionEnded() {
        this.executor.execute("sr-monitor-exec", new Runnable() {
            @Override
            public void run() {
                handleSessionEnded();
            }
        });
    }

    @Override
    public void forwardLogEvent(final SessionLog log, final int eventType) {
        Intrinsics.checkNotNullParameter(log, "log");
        this.executor.execute("sr-monitor-exec", new Runnable() {
            @Override
            public void run() {
                // Log events are not checked against available here before reaching the log
                // controller.
                loggingMonitor.recordLog(log, eventType);
            }
        });
    }

    @Override
    public void onSdkDisabled() {
        this.executor.execute("sr-monitor-exec", new Runnable() {
            @Override
            public void run() {
                handleSdkDisabled();
            }
        });
    }

    private void handleSdkDisabled() {
        LogExtensionsKt.logDebug("[Monitoring] SR got disabled", "IBG-SR");
        // The session id is forgotten first, so a later setAvailability(true) does not restart
        // monitoring until a new session starts.
        this.currentSessionId = null;
        shutdownComponents();
    }

    @Override
    public void forwardIntEvent(final int eventType) {
        this.executor.execute("sr-monitor-exec", new Runnable() {
            @Override
            public void run() {
                loggingMonitor.recordStat(eventType);
            }
        });
    }

    @Override
    public void forwardError(final Throwable throwable) {
        this.executor.execute("sr-monitor-exec", new Runnable() {
            @Override
            public void run() {
                loggingMonitor.recordError(throwable);
            }
        });
    }

    @Override
    public void forwardConfigurations(final MonitoringCodes configurations) {
        Intrinsics.checkNotNullParameter(configurations, "configurations");
        this.executor.execute("sr-monitor-exec", new Runnable() {
            @Override
            public void run() {
                loggingMonitor.recordConfigurations(configurations);
            }
        });
    }

    // Rethrows checked exceptions (e.g. from Future.get) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
