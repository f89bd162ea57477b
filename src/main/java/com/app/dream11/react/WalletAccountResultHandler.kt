/*
 * Takes the withdrawal screen's activity result and forwards it to D11PaymentManager with the
 * wallet name. It uses the app feature fetched from FeatureRegistry at that moment.
 */
package com.app.dream11.react

import android.content.Intent
import o.FeatureRegistry

class WalletAccountResultHandler(private val walletName: String, private val impl: D11ReactJSIModuleImpl): (Int, Int, Intent?) -> Unit {
    override fun invoke(requestCode: Int, resultCode: Int, data: Intent?) {
        D11PaymentManager.onWithdrawToWalletResult(requestCode, resultCode, data,
                walletName, FeatureRegistry.getInstance().getAppFeature())
    }
}
