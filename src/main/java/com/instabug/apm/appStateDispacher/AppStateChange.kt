package com.instabug.apm.appStateDispacher

import com.instabug.library.core.eventbus.AppStateEvent

/**
 * The new app state with the one before it (null for the first).
 */
class AppStateChange(val currentEvent: AppStateEvent?, val previousEvent: AppStateEvent?)
