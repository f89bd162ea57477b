package `in`.dortarix.hyper.bridge

import `in`.dortarix.hyper.core.BridgeComponents

/**
 * Stands in for the vendor SDK's JavaScript bridge base (not served): a bridge holds the SDK's
 * components and is reset when its WebView is torn down.
 */
abstract class HyperBridge(protected val bridgeComponents: BridgeComponents) {
    open fun reset() {}
}
