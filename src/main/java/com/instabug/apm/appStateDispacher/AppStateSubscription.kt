package com.instabug.apm.appStateDispacher

/**
 * A listener that AppStateDispatcher tells of each app state change.
 */
interface AppStateSubscription {
    fun onAppStateChanged(events: AppStateChange)
}
