/*
 * Collects parsed thread blocks into a JSON array of threads and a JSON object that describes the
 * exception thread, capping how many threads are kept. Callers feed threads through addThread and
 * then call build. build stamps the dropped and terminated counts into the exception object and
 * returns both as a pair. The first main thread seen becomes the exception thread, and later main
 * threads are treated like any other.
 */
package com.instabug.bganr;

import kotlin.Pair;


import kotlin.TuplesKt;
import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class ThreadsJsonBuilder {

    private final int maxThreads;
    private final int maxFrames;
    private final String exceptionMessage;
    private final String exceptionName;
    private final JSONArray threads;
    private JSONObject exceptionInfo;
    private boolean hasExceptionThread;
    private int totalThreads;
    private int terminatedThreads;

    public ThreadsJsonBuilder(
            int maxThreads,
            int maxFrames,
            @NotNull String exceptionMessage,
            @NotNull String exceptionName
    ) {
        this.maxThreads = maxThreads;
        this.maxFrames = maxFrames;
        this.exceptionMessage = exceptionMessage;
        this.exceptionName = exceptionName;
        this.threads = new JSONArray();
        this.exceptionInfo = new JSONObject();
    }

    public final void addThread(@NotNull ThreadBlockParser thread) throws JSONException {
        this.totalThreads++;
        
        boolean isExceptionThread = thread.isMainThread() && !this.hasExceptionThread;

        // A terminated thread is counted and skipped unless it is the exception thread, which is
        // kept even when terminated.
        if (thread.isTerminated() && !isExceptionThread) {
            this.terminatedThreads++;
            return;
        }

        if (!isExceptionThread && hasReachedLimit()) {
            return;
        }

        // Only the exception thread gets true.
        threads.put(thread.toJson(isExceptionThread, this.maxFrames));

        if (isExceptionThread) {
            // The thread's error JSON replaces the empty placeholder, so the counts that build
            // adds end up in this object.
            this.exceptionInfo = thread.toErrorJson(this.exceptionMessage, this.exceptionName);
            this.hasExceptionThread = true;
        }
    }

    @NotNull
    public final Pair build() throws JSONException {
        // For example, 10 threads added, 2 terminated and skipped and 3 kept give 5 dropped.
        int droppedThreads = this.totalThreads - this.terminatedThreads - this.threads.length();
        this.exceptionInfo.put("droppedThreads", droppedThreads);
        this.exceptionInfo.put("terminatedThreads", this.terminatedThreads);
        return TuplesKt.to(this.exceptionInfo, this.threads);
    }

    // One slot stays reserved for the exception thread until it has been added
    private boolean hasReachedLimit() {
        // For example, with maxThreads 3 and no main thread yet, only 2 other threads fit; the
        // main thread then takes the third slot.
        int limit = !hasExceptionThread ? maxThreads - 1 : maxThreads;
        return threads.length() >= limit;
    }
}
