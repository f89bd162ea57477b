package com.instabug.library.sessionreplay.monitoring

import com.instabug.library.internal.filestore.DataAggregator
import com.instabug.library.internal.filestore.Directory
import com.instabug.library.internal.filestore.MultiSpanSelector
import java.util.concurrent.Future

/**
 * Keeps the monitoring figures that LogController records, one span (directory) per session.
 */
interface SessionDataStore {
    fun writeLog(log: Any?)
    fun setOperationsDirectory(directory: Directory): Future<*>
    fun startNewSpan(spanId: String)
    fun endRunningSpan()
    fun readMultiSpans(aggregator: DataAggregator<*>, spansSelector: MultiSpanSelector): Future<*>
    fun deleteMultiSpans(spansSelector: MultiSpanSelector)
    fun cleanse(): Future<*>
    fun shutdown(): Future<*>
}
