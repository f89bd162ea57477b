package com.instabug.library.networkDiagnostics.model

object NetworkDiagnosticsSnapshotUtils {
    @JvmStatic
    fun totalRequests(snapshot: NetworkDiagnosticsSnapshot): Int =
        snapshot.succeededRequests + snapshot.failedRequests
}
