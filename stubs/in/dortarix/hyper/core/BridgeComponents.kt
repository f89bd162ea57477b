package `in`.dortarix.hyper.core

import android.content.Context

/**
 * Stands in for the vendor SDK's bridge components (the renamed "hyper" SDK, not served): what a
 * JavaScript bridge of its WebView is handed: the context, the tracker, the WebView's JS callback
 * (null while no WebView is attached) and the invoker of its UI callbacks.
 */
class BridgeComponents(
    val context: Context,
    val trackerInterface: TrackerInterface,
    val jsCallback: JsCallback?,
    val callbackInvoker: CallbackInvoker,
) {
    /** Runs a line of JavaScript in the SDK's WebView. */
    fun interface JsCallback {
        fun addJsToWebView(js: String)
    }

    /** Calls a named UI callback of the SDK's WebView with its data. */
    fun interface CallbackInvoker {
        fun invokeCallbackInDUIWebview(callback: String?, data: String)
    }
}
