/*
 * Uploads the most recent cached early crash on the given executor and blocks the caller until the
 * upload ends or the timeout passes. The upload uses the inline cache executor and has no response
 * callback. Errors thrown by the upload job are reported as non-fatal. Timeouts and other waiting
 * errors are only logged.
 */
package com.instabug.early_crash.network;

import com.instabug.commons.logging.ExtensionsKt;
import com.instabug.early_crash.caching.EarlyCrashCache;
import com.instabug.early_crash.threading.OperationExecutor;
import com.instabug.library.diagnostics.IBGDiagnostics;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class EarlyCrashSyncTask implements CrashUploadTask {

    private final EarlyCrashCache cacheHandler;
    private final EarlyCrashUploader uploader;
    private final ExecutorService executor;
    private final long timeoutSeconds;

    public EarlyCrashSyncTask(EarlyCrashCache cacheHandler, EarlyCrashUploader uploader, ExecutorService executor, long timeoutSeconds) {
        Intrinsics.checkNotNullParameter(cacheHandler, "cacheHandler");
        Intrinsics.checkNotNullParameter(uploader, "uploader");
        Intrinsics.checkNotNullParameter(executor, "executor");
        this.cacheHandler = cacheHandler;
        this.uploader = uploader;
        this.executor = executor;
        this.timeoutSeconds = timeoutSeconds;
    }

    @Override
    public void invoke() {
        Throwable error;
        try {
            this.executor.submit(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    syncMostRecent(EarlyCrashSyncTask.this);
                }
            }).get(this.timeoutSeconds, TimeUnit.SECONDS);
            error = null;
        } catch (Throwable th) {
            error = th;
        }
        if (error != null) {
            // ExecutionException wraps an exception thrown by syncMostRecent itself. Any other
            // error comes from submitting or waiting, such as a rejected task, a timeout or an
            // interruption.
            if (error instanceof ExecutionException) {
                IBGDiagnostics.reportNonFatalAndLog(error, "Failed to sync most recent early crash", "IBG-CR");
            } else {
                ExtensionsKt.logError("Failed to sync most recent early crash", error);
            }
        }
    }

    private static void syncMostRecent(EarlyCrashSyncTask task) {
        Intrinsics.checkNotNullParameter(task, "$this_runCatching");
        // Asks the cache for its newest entry with the optional argument left at its default. A
        // null result skips the upload.
        Pair<String, JSONObject> mostRecent = EarlyCrashCache.DefaultImpls.getMostRecent(task.cacheHandler, null, 1, null);
        if (mostRecent != null) {
            // The first element of the pair is the cache id, which the uploader later deletes.
            task.uploader.upload(mostRecent.getFirst(), mostRecent.getSecond(), OperationExecutor.Companion.getInline(), null);
        }
    }
}
