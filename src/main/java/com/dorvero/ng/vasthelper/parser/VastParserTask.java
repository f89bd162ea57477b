/*
 * Parses a VAST XML string off the main thread and reports the outcome to a listener. Each parse
 * call starts its own single-thread executor, runs VastParser on it and shuts the executor down,
 * while the queued job still runs to the end. A parsed document is posted to the main looper
 * before onComplete is called, but when parsing throws, onFailure is called directly on the worker
 * thread.
 */
package com.dorvero.ng.vasthelper.parser;

import android.os.Handler;
import android.os.Looper;

import com.dorvero.ng.vasthelper.interfaces.IVmaxVastParserListener;
import com.dorvero.ng.vasthelper.model.VastDocument;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class VastParserTask {

    private final String xmlMarkup;
    private final IVmaxVastParserListener iVmaxVastParserListener;

    public VastParserTask(String xmlMarkup, IVmaxVastParserListener iVmaxVastParserListener) {
        this.xmlMarkup = xmlMarkup;
        this.iVmaxVastParserListener = iVmaxVastParserListener;
    }

    public final void parse() {
        final ExecutorService executor = Executors.newSingleThreadExecutor();
        // Bound to the main looper, not the caller's thread, so parse may be called from any
        // thread and onComplete still lands on the main thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> parseInBackground(this, handler));
        // shutdown lets the submitted job finish but accepts no more, so the worker thread ends
        // after this one parse.
        executor.shutdown();
    }

    // Parses on the worker thread and posts the result to the main thread
    private static final void parseInBackground(VastParserTask vastDocumentEntreeTask, Handler handler) {
        VastParser vastDocumentEntree = new VastParser();
        try {
            final VastDocument vastDocument = vastDocumentEntree.parse(vastDocumentEntreeTask.xmlMarkup);
            handler.post(() -> deliverResult(vastDocumentEntreeTask, vastDocument));
        } catch (Exception e) {
            // The text is the prefix plus the exception's message, which reads "null" when the
            // exception has none.
            vastDocumentEntreeTask.iVmaxVastParserListener.onFailure(new StringBuilder().append("Error in Parsing XML : ").append(e.getMessage()).toString());
        }
    }

    /**
     * Runs on the main thread through the handler post.
     */
    private static final void deliverResult(VastParserTask vastDocumentEntreeTask, VastDocument vastDocument) {
        vastDocumentEntreeTask.iVmaxVastParserListener.onComplete(vastDocument);
    }
}
