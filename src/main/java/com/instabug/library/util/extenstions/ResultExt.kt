package com.instabug.library.util.extenstions

import com.instabug.library.diagnostics.IBGDiagnostics
import com.instabug.library.util.InstabugSDKLogger

/**
 * The value of a result (a value, or the failure that Kotlin's `Result` keeps), or [default] when it
 * failed; a failure is logged under [tag] and, when [report] is set, reported as a non-fatal.
 */
fun <T> getOrReportError(result: Any?, default: T, message: String, report: Boolean, tag: String): T {
    val failure = runtime.Result.exceptionOrNull_impl(result)
    if (failure != null) {
        InstabugSDKLogger.e(tag, message, failure)
        if (report) IBGDiagnostics.reportNonFatal(failure, message)
        return default
    }
    @Suppress("UNCHECKED_CAST")
    return result as T
}
