// Stand-in for the Sendbird Chat SDK's runOnThreadOption (the SDK is not served): a handler is called on the
// main thread, as the SDK's default option does (the stand-in's other callbacks answer there too). A null handler is not called.
package com.sendbird.android.internal.utils

import android.os.Handler
import android.os.Looper

private val mainThread by lazy { Handler(Looper.getMainLooper()) }

fun <T : Any> T?.runOnThreadOption(block: (T) -> Unit) {
    val handler = this ?: return
    if (Looper.myLooper() == Looper.getMainLooper()) block(handler) else mainThread.post { block(handler) }
}

/** The same, with the handler given as the first argument. */
@JvmName("runOnThreadOptionFor")
fun <T : Any> runOnThreadOption(handler: T?, block: (T) -> Unit) = handler.runOnThreadOption(block)
