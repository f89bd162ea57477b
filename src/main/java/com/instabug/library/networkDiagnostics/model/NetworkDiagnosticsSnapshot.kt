package com.instabug.library.networkDiagnostics.model

import com.instabug.library.util.DateProvider

/**
 * The request counters of one day.
 */
data class NetworkDiagnosticsSnapshot(
    val date: String = DateProvider.today(),
    val succeededRequests: Int = 0,
    val failedRequests: Int = 0
) {
    /**
     * Java callers' form with defaults: bit 1 of [mask] takes the default date, bit 2 the default
     * succeeded count, bit 4 the default failed count.
     */
    constructor(date: String?, succeededRequests: Int, failedRequests: Int, mask: Int, marker: Any?) : this(
        if (mask and 1 != 0 || date == null) DateProvider.today() else date,
        if (mask and 2 != 0) 0 else succeededRequests,
        if (mask and 4 != 0) 0 else failedRequests
    )
}
