package com.instabug.commons

import android.content.Context
import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent

/**
 * A crash-reporting plugin: told when the SDK initialises, starts, wakes, sleeps and stops, and of
 * each core event.
 */
internal interface SdkPlugin {

    fun onInitialize(context: Context)

    fun onCoreEvent(sdkCoreEvent: IBGSdkCoreEvent)

    fun onWake()

    fun onSleep()

    fun onStart(context: Context)

    fun onStop()
}
