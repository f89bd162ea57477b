package common

import com.facebook.react.bridge.Promise

/**
 * Written for the chat windows (not in the first commit): what a native chat window hands back to
 * the React side that opened it. The one-to-one window resolves the opener's "minimize" promise
 * with whether its minimize button was tapped; with no promise waiting, nothing is sent.
 */
class ReactBridgeFeature {
    var minimizePromise: Promise? = null

    fun resolveMinimizePromise(isMinimised: Boolean) {
        minimizePromise?.resolve(isMinimised)
        minimizePromise = null
    }
}
