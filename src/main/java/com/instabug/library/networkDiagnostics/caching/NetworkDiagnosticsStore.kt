package com.instabug.library.networkDiagnostics.caching

import com.instabug.library.networkDiagnostics.model.NetworkDiagnosticsWrapper

/**
 * Persists the network diagnostics counters.
 */
interface NetworkDiagnosticsStore {
    fun save(networkDiagnosticsWrapper: NetworkDiagnosticsWrapper)

    fun load(): NetworkDiagnosticsWrapper

    fun clear()
}
