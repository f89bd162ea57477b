/*
 * Uploads every crash the early-crash cache holds, on the supplied executor, walking the ids in
 * the order the cache returns them. Cache reads and uploads both go through the shared ordered
 * operation executor. Each crash is wrapped in its own runCatching, so one failing id does not
 * stop the others. When the uploader hands back a response, the crash JSON and response are mapped
 * to metadata and passed to the crash-sent callback.
 */
package com.instabug.early_crash.network

import com.instabug.commons.logging.logError
import com.instabug.commons.logging.runOrReportError
import com.instabug.crash.OnCrashSentCallback
import com.instabug.crash.models.CrashMetadata
import com.instabug.early_crash.caching.EarlyCrashCache
import com.instabug.early_crash.threading.OperationExecutor
import com.instabug.library.map.Mapper
import com.instabug.library.networkv2.RequestResponse
import org.json.JSONObject
import java.util.concurrent.Executor

/**
 * A class that's responsible for uploading the crashes cached by the [cacheHandler].
 */
internal class CachedCrashesUploader(
    private val cacheHandler: EarlyCrashCache,
    private val uploader: EarlyCrashUploader,
    private val executor: Executor,
    private val metadataMapper: Mapper<Pair<JSONObject, RequestResponse>, CrashMetadata>,
    private val crashMetadataCallback: OnCrashSentCallback,
) : CrashUploadTask {

    /**
     * Starts the crash-uploading task.
     */
    override fun invoke() = executor.execute(::uploadAllCachedCrashes)

    /**
     * Uploads all cached crashes found in the cache.
     *
     * Will attempt to upload each crash in the cache, passing it along onto the [uploader].
     */
    private fun uploadAllCachedCrashes() {

        // uploadCrash catches its own failures, so this guard only sees errors from listing or
        // iterating the ids.
        runCatching {

            val ids = cacheHandler.getAll(OperationExecutor.ordered)

            for (id in ids) {
                uploadCrash(id)
            }
        }.runOrReportError("Something went wrong while retrieving crashes", true)
    }

    private fun uploadCrash(crashId: String) = runCatching {
        val crash = cacheHandler.readCrashJson(crashId, OperationExecutor.ordered)

        // A null read is logged and skipped; nothing here removes that id from the cache.
        if (crash != null) {
            // The callback pairs the response the uploader passes back with the JSON read above.
            uploader.upload(crashId, crash, OperationExecutor.ordered) { response ->
                notifyCrashSent(crash, response)
            }
        } else {
            "Something went wrong retrieving crash with id $crashId".logError()
        }
    }.runOrReportError(
        "Something went wrong retrieving crash with id $crashId",
        true
    )

    /**
     * When the mapper returns null, no callback fires for that crash.
     */
    private fun notifyCrashSent(crash: JSONObject, response: RequestResponse) =
        metadataMapper.map(crash to response)?.let(crashMetadataCallback::onCrashSent)
}
