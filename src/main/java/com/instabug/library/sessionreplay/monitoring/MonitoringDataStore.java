/*
 * Stores session-replay monitoring records in per-session span directories on disk, running every
 * file operation as a task on the executor under the key "sr-monitoring-store-exec". The mutable
 * operationsDirectory is the shared state. setOperationsDirectory installs it, startNewSpan and
 * endRunningSpan rebuild it from the factory with a new or null span id, and shutdown deletes all
 * spans before rebuilding it. Writes, reads, deletes and cleanses act on whichever directory is
 * current when their task runs. A writeLog call reaches disk only when the throttler invokes
 * dataWriter, which queues the flush.
 */
package com.instabug.library.sessionreplay.monitoring;

import com.instabug.library.internal.filestore.AllSpansSelector;
import com.instabug.library.internal.filestore.CleanseSpanSelector;
import com.instabug.library.internal.filestore.CreateNewFile;
import com.instabug.library.internal.filestore.CurrentSpanSelector;
import com.instabug.library.internal.filestore.DataAggregator;
import com.instabug.library.internal.filestore.DeleteOperation;
import com.instabug.library.internal.filestore.Directory;
import com.instabug.library.internal.filestore.MatchingIDSpanSelector;
import com.instabug.library.internal.filestore.MultiSpanSelector;
import com.instabug.library.internal.filestore.OperationScopeBuilder;
import com.instabug.library.internal.filestore.ReadJSONFromFile;
import com.instabug.library.internal.filestore.WriteDataToFile;
import com.instabug.library.util.DataWriter;
import com.instabug.library.util.Throttler;
import com.instabug.library.util.extenstions.LogExtensionsKt;
import com.instabug.library.util.threading.OrderedExecutorService;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;


public final class MonitoringDataStore implements SessionDataStore {
    private final OrderedExecutorService executor;
    /**
     * Read and replaced only inside executor tasks; operations queued before the first directory
     * is installed run with this field still null.
     */
    private OldSpansDirectory operationsDirectory;
    private final OldSpansDirectory.OldSpansDirectoryFactory opsDirectoryFactory;
    private final DataWriter dataWriter;
    private final Throttler throttler;

    public MonitoringDataStore(OrderedExecutorService executor, Throttler throttler, OldSpansDirectory.OldSpansDirectoryFactory opsDirectoryFactory) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        Intrinsics.checkNotNullParameter(throttler, "throttler");
        Intrinsics.checkNotNullParameter(opsDirectoryFactory, "opsDirectoryFactory");
        this.executor = executor;
        this.throttler = throttler;
        this.opsDirectoryFactory = opsDirectoryFactory;
        // The writer does not write by itself; it re-queues the flush, so the disk write always
        // happens as a separate executor task after the throttler calls back.
        this.dataWriter = data -> scheduleFlush((SRAnalytics) data);
    }

    // Invoked by the throttler; the actual write happens on the store's executor.
    private void scheduleFlush(SRAnalytics data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.executor.execute("sr-monitoring-store-exec", new Runnable() {
            @Override
            public void run() {
                flush(data);
            }
        });
    }

    private void flush(SRAnalytics data) {
        LogExtensionsKt.logDebug("[Monitoring] Flushing monitoring data to data store", "IBG-SR");
        // The target span is chosen by matching data.getSessionId(), not by the factory's current
        // span id.
        new OperationScopeBuilder<>(new WriteDataToFile(new SessionFileSelector(), data))
                .onSpan(new MatchingIDSpanSelector<>(data.getSessionId())).a(this.operationsDirectory);
    }

    private Boolean shutdownStore() {
        LogExtensionsKt.logDebug("[Monitoring] Shutting down data store", "IBG-SR");
        // Every span is deleted through the old directory first. Only then is the span id cleared
        // and a fresh directory created, so tasks queued after shutdown act on a directory built
        // with no current span.
        new OperationScopeBuilder<>(new DeleteOperation())
                .onMultiSpans(new AllSpansSelector()).a(this.operationsDirectory);
        OldSpansDirectory.OldSpansDirectoryFactory oldSpansDirectoryFactory = this.opsDirectoryFactory;
        oldSpansDirectoryFactory.setCurrentSpanId(null);
        this.operationsDirectory = oldSpansDirectoryFactory.createDirectory();
        return Boolean.TRUE;
    }

    @Override
    public Future setOperationsDirectory(Directory directory) {
        // Bridges the interface method; a Directory that is not an OldSpansDirectory fails here
        // with ClassCastException.
        return setOperationsDirectory((OldSpansDirectory) directory);
    }

    @Override
    public void endRunningSpan() {
        this.executor.execute("sr-monitoring-store-exec", new Runnable() {
            @Override
            public void run() {
                endCurrentSpan();
            }
        });
    }

    @Override
    public Future shutdown() {
        // The returned Future completes with TRUE once the deletion task has run, so a caller can
        // block until the store is cleared; MonitoringManager does this with get().
        return this.executor.submit("sr-monitoring-store-exec", new Callable() {
            @Override
            public Boolean call() {
                return shutdownStore();
            }
        });
    }

    private void endCurrentSpan() {
        LogExtensionsKt.logDebug("[Monitoring] Data store's running span is being ended.", "IBG-SR");
        // This is the same reset as at shutdown but without deleting anything, so the files of the
        // ended span are left in place.
        OldSpansDirectory.OldSpansDirectoryFactory oldSpansDirectoryFactory = this.opsDirectoryFactory;
        oldSpansDirectoryFactory.setCurrentSpanId(null);
        this.operationsDirectory = oldSpansDirectoryFactory.createDirectory();
    }

    /**
     * Installation is queued like every other task, so operations submitted before this call run
     * against the previous directory; the Future lets callers wait for the switch.
     */
    public Future setOperationsDirectory(final OldSpansDirectory operationsDirectory) {
        Intrinsics.checkNotNullParameter(operationsDirectory, "operationsDirectory");
        return this.executor.submit("sr-monitoring-store-exec", new Callable() {
            @Override
            public Boolean call() {
                return applyOperationsDirectory(operationsDirectory);
            }
        });
    }

    private Boolean applyOperationsDirectory(OldSpansDirectory operationsDirectory) {
        Intrinsics.checkNotNullParameter(operationsDirectory, "$operationsDirectory");
        LogExtensionsKt.logDebug("[Monitoring] Initializing data store", "IBG-SR");
        this.operationsDirectory = operationsDirectory;
        return Boolean.TRUE;
    }

    @Override
    public void startNewSpan(final String spanId) {
        Intrinsics.checkNotNullParameter(spanId, "spanId");
        this.executor.execute("sr-monitoring-store-exec", new Runnable() {
            @Override
            public void run() {
                beginNewSpan(spanId);
            }
        });
    }

    private void beginNewSpan(String spanId) {
        Intrinsics.checkNotNullParameter(spanId, "$spanId");
        LogExtensionsKt.logDebug("[Monitoring] Data store is starting a new span " + spanId + '.', "IBG-SR");
        OldSpansDirectory.OldSpansDirectoryFactory oldSpansDirectoryFactory = this.opsDirectoryFactory;
        // The span id must be set on the factory before createDirectory so that the new directory
        // is built for this span; the session file is then created in that current span.
        oldSpansDirectoryFactory.setCurrentSpanId(spanId);
        this.operationsDirectory = oldSpansDirectoryFactory.createDirectory();
        new OperationScopeBuilder<>(new CreateNewFile<>(new SessionFileSelector()))
                .onSpan(new CurrentSpanSelector()).a(this.operationsDirectory);
    }

    @Override
    public void writeLog(Object log) {
        writeLog((SRAnalytics) log);
    }

    public void writeLog(final SRAnalytics log) {
        Intrinsics.checkNotNullParameter(log, "log");
        this.executor.execute("sr-monitoring-store-exec", new Runnable() {
            @Override
            public void run() {
                throttleLog(log);
            }
        });
    }

    private void throttleLog(SRAnalytics log) {
        Intrinsics.checkNotNullParameter(log, "$log");
        // This runs on the executor, so the throttle call is ordered with the other tasks. The
        // throttler receives dataWriter, the record and 3000L, and any later callback re-enters
        // the executor through scheduleFlush.
        this.throttler.throttle(this.dataWriter, log, 3000L);
    }

    @Override
    public Future readMultiSpans(final DataAggregator aggregator, final MultiSpanSelector spansSelector) {
        Intrinsics.checkNotNullParameter(aggregator, "aggregator");
        Intrinsics.checkNotNullParameter(spansSelector, "spansSelector");
        return this.executor.submit("sr-monitoring-store-exec", new Callable() {
            @Override
            public List call() {
                // The Future yields the list read from the session files of the spans the selector
                // picks.
                return readSpans(aggregator, spansSelector);
            }
        });
    }

    /**
     * Never returns null: a null read result is replaced by CollectionsKt.emptyList().
     */
    private List readSpans(DataAggregator aggregator, MultiSpanSelector spansSelector) {
        Intrinsics.checkNotNullParameter(aggregator, "$aggregator");
        Intrinsics.checkNotNullParameter(spansSelector, "$spansSelector");
        LogExtensionsKt.logDebug("[Monitoring] Retrieving multi spans data from data store", "IBG-SR");
        List list = new OperationScopeBuilder<>(new ReadJSONFromFile<>(new SessionFileSelector(), aggregator))
                .onMultiSpans(spansSelector).a(this.operationsDirectory);
        if (list != null) {
            return list;
        }
        return CollectionsKt.emptyList();
    }

    @Override
    public void deleteMultiSpans(final MultiSpanSelector spansSelector) {
        Intrinsics.checkNotNullParameter(spansSelector, "spansSelector");
        // There is no Future here, unlike readMultiSpans and cleanse, so a caller cannot tell when
        // the deletion has finished.
        this.executor.execute("sr-monitoring-store-exec", new Runnable() {
            @Override
            public void run() {
                deleteSpans(spansSelector);
            }
        });
    }

    private void deleteSpans(MultiSpanSelector spansSelector) {
        Intrinsics.checkNotNullParameter(spansSelector, "$spansSelector");
        LogExtensionsKt.logDebug("[Monitoring] Deleting multi spans data from data store", "IBG-SR");
        new OperationScopeBuilder<>(new DeleteOperation()).onMultiSpans(spansSelector).a(this.operationsDirectory);
    }

    @Override
    public Future cleanse() {
        return this.executor.submit("sr-monitoring-store-exec", new Callable() {
            @Override
            public Boolean call() {
                return cleanseStore();
            }
        });
    }

    private Boolean cleanseStore() {
        LogExtensionsKt.logDebug("[Monitoring] Cleansing data store", "IBG-SR");
        // CleanseSpanSelector decides which spans are deleted; operationsDirectory is not replaced
        // here, unlike in shutdownStore.
        new OperationScopeBuilder<>(new DeleteOperation())
                .onMultiSpans(new CleanseSpanSelector()).a(this.operationsDirectory);
        return Boolean.TRUE;
    }
}
