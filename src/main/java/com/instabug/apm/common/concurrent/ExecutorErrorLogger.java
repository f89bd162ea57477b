/*
 * Classifies a throwable raised on an executor thread and records it through the APM logger. An
 * interruption is only logged as a plain message. An execution failure, an out-of-memory error or
 * any other throwable is logged as an error and also reported as a non-fatal diagnostic. Every
 * message is prefixed with the name of the thread that handles the error.
 */
package com.instabug.apm.common.concurrent;

import com.instabug.apm.di.ApmServiceLocator;
import com.instabug.apm.logger.internal.InternalLogger;
import com.instabug.library.diagnostics.IBGDiagnostics;

import java.util.concurrent.ExecutionException;
import kotlin.jvm.internal.Intrinsics;


public abstract class ExecutorErrorLogger {

    private static final String describeExecutor() {
        // Reads the name of the calling thread, so the prefix names the thread where handleError
        // runs.
        return "ordered executor(" + Thread.currentThread().getName() + ')';
    }

    private static final void logAndReport(InternalLogger logger, String message, Throwable error) {
        logger.logError(message, error);
        IBGDiagnostics.reportNonFatal(error, message);
    }

    public static final void handleError(Throwable error) {
        logError(error);
    }

    private static final void logError(Throwable error) {
        InternalLogger logger = ApmServiceLocator.getApmLogger();
        Intrinsics.checkNotNullExpressionValue(logger, "getApmLogger()");
        // The checks run in this order, and the first match returns, so an interruption never
        // reaches the diagnostics report.
        if (error instanceof InterruptedException) {
            logger.logMessage(describeExecutor() + " has been interrupted");
            return;
        }
        if (error instanceof ExecutionException) {
            logAndReport(logger, describeExecutor() + " encountered execution error: " + (error)
                    .getMessage(), error);
            return;
        }
        if (error instanceof OutOfMemoryError) {
            logAndReport(logger, describeExecutor() + " encountered an OOM error", error);
            return;
        }

        // getMessage may return null, and string concatenation then prints it as "null".
        String message = (error).getMessage();
        logAndReport(logger, describeExecutor() + " encountered an error " + message, error);
    }
}
