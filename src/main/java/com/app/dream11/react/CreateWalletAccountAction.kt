/*
 * Starts a withdrawal to the DreamX wallet from a React Native data map. It reads the user's
 * details and the JIT flag, and records a payment-flow event under the chosen wallet name. It then
 * hands the details to D11PaymentManager and registers a WalletAccountResultHandler carrying that
 * same wallet name. Nothing happens unless a React context, its current activity and the data map
 * are all present.
 */
package com.app.dream11.react

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap

import o.ActivityResultCallbacks
import common.trackPaymentFlow

class CreateWalletAccountAction(private val data: ReadableMap?, private val impl: D11ReactJSIModuleImpl): () -> Unit {
    override fun invoke() {
        // The nullable cast turns a missing context into null, so the whole action is skipped.
        val context = Dream11ReactBridge.reactContext.get() as ReactApplicationContext?
        context?.currentActivity?.let { activity ->
            data?.let {
                // Any missing string value is passed on as an empty string.
                val  checkSum = it.getString("checkSum") ?: ""
                val base64 = it.getString("base64") ?: ""
                val firstName = it.getString("firstName") ?: ""
                val lastName = it.getString("lastName") ?: ""
                val dob = it.getString("dob") ?: ""
                val pan = it.getString("pan") ?: ""
                val isJitEnabled = it.getBoolean("isJITEnabled")
                val winnings: Double? = if (isJitEnabled) it.getDouble("winnings") else null
                // When isJITEnabled is true, the wallet name is "DP_JIT" and winnings are read
                // from the map. When it is false, the name is "DP_Withdrawal" and winnings stay
                // null.
                val walletName = if (isJitEnabled) "DP_JIT" else "DP_Withdrawal"
                impl.appFeature.trackPaymentFlow(walletName, "withdraw")
                D11PaymentManager.withdrawToDreamXWallet(activity, base64, checkSum, firstName, lastName, dob, pan, isJitEnabled, winnings)
                // The payment screen's result comes back through this listener
                ActivityResultCallbacks.setCallback(WalletAccountResultHandler(walletName, impl))

            }
        }
    }
}
