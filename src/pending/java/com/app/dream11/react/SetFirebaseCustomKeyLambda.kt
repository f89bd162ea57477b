/*
 * Records the key and value as a custom key through CustomKeyLogger, then passes only the value to
 * the module's appFeature callback.
 */
package com.app.dream11.react

import common.CustomKeyLogger

internal class SetFirebaseCustomKeyLambda(
    private val key: String,
    private val value: String,
    private val module: D11ReactJSIModuleImpl,
) : () -> Unit {
    override fun invoke() {
        CustomKeyLogger.setCustomKey(key, value)
        module.appFeature.invoke(value)
    }
}
