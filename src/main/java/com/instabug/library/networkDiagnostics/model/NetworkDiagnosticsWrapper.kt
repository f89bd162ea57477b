package com.instabug.library.networkDiagnostics.model

/**
 * [first] is the day being counted, [second] the earlier day kept for the callback.
 */
data class NetworkDiagnosticsWrapper(
    val first: NetworkDiagnosticsSnapshot,
    val second: NetworkDiagnosticsSnapshot
)
