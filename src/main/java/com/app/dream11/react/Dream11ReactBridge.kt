package com.app.dream11.react

import com.facebook.react.bridge.ReactApplicationContext
import java.lang.ref.WeakReference

/**
 * The React context that the app's native modules reach JavaScript's host through (its current
 * activity); set when the host creates the app's modules.
 */
object Dream11ReactBridge {
    @JvmStatic
    var reactContext: WeakReference<ReactApplicationContext> = WeakReference(null)

    @JvmStatic
    fun reactContextRef(): WeakReference<ReactApplicationContext> = reactContext
}
