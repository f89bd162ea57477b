package com.instabug.library.networkDiagnostics.manager

import com.instabug.library.networkDiagnostics.model.NetworkDiagnosticsCallback

interface NetworkDiagnosticsController {
    fun loadCache()

    fun onRequestFailed()

    fun onRequestSucceeded()

    fun clearCache()

    fun dispatchCallback(callback: NetworkDiagnosticsCallback)
}
