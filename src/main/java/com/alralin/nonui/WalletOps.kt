package com.alralin.nonui

import android.app.Activity
import android.util.Log
import com.alralin.commons.asAuthModel
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletOrderType
import com.alralin.graphql.type.Customer
import com.alralin.wallets.alralin.AlraLinWebViewActivity
import com.alralin.wallets.mobikwik.MobikwikWebViewActivity
import com.apollographql.apollo.api.Input
import common.DeviceIdProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import o.toGraphQlWallet
import o.toOrderTypeEnum
import payment.GraphQlFactory

/**
 * The wallet calls behind AlraLin.getWallet(). pay creates the wallet's order on the payments
 * server and opens the charge page the order names (Mobikwik's page for MOBIKWIK, the AlraLin
 * charge page for the other wallets); the page's result returns to the activity under requestCode.
 */
object WalletOps {
    private val graphQl by lazy { GraphQlFactory.create() }

    @JvmStatic
    fun pay(activity: Activity, requestCode: Int, base64Request: String, checksum: String, wallet: Wallet,
            initiallySelectedInstrumentIds: List<String>?) {
        val authModel = base64Request.asAuthModel()
        val customer = Customer(authModel.customer.id, Input.optional(authModel.customer.phone),
            Input.optional(authModel.customer.email), Input.optional(authModel.customer.meta))
        graphQl.createWalletOrder(
            authModel.accountKey, authModel.merchantKey, customer, base64Request, checksum,
            wallet.toGraphQlWallet(), authModel.orderNumber.orEmpty(), authModel.amount,
            authModel.postPaymentUrl?.success.orEmpty(), authModel.postPaymentUrl?.failure.orEmpty(),
            DeviceIdProvider.getInstance(activity).deviceId.orEmpty(), WalletOrderType.DEBIT.toOrderTypeEnum()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                val chargeUrl = data.walletCreateOrder.chargeUrl
                if (chargeUrl == null) {
                    Log.w("WalletOps", "wallet order without a charge page: ${data.walletCreateOrder.message}")
                } else {
                    val intent = if (wallet == Wallet.MOBIKWIK) MobikwikWebViewActivity.newIntent(activity, chargeUrl)
                    else AlraLinWebViewActivity.newIntent(activity, chargeUrl)
                    activity.startActivityForResult(intent, requestCode)
                }
            }, { Log.w("WalletOps", "wallet order failed", it) })
    }
}
