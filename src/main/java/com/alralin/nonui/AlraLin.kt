package com.alralin.nonui

import android.app.Application
import android.content.Context
import o.UpiRepository

/**
 * The SDK's entry: init keeps the application, wipe forgets it; the getters hand out the
 * non-UI call sets (cards, pay later, UPI, wallets).
 */
object AlraLin {
    @Volatile
    internal var application: Application? = null
        private set

    @JvmStatic
    fun init(application: Application) {
        this.application = application
        UpiRepository.setApplication(application)
    }

    @JvmStatic
    fun wipe(context: Context) {
        application = null
    }

    @JvmStatic
    fun getCard(): CardOps = CardOps

    @JvmStatic
    fun getPayLater(): PayLaterOps = PayLaterOps

    @get:JvmName("payLaterOps")
    val payLater: PayLaterOps
        get() = PayLaterOps

    @JvmStatic
    fun getUpi(): UpiOps = UpiOps

    @get:JvmName("upiOps")
    val upi: UpiOps
        get() = UpiOps

    @JvmStatic
    fun getUpiDirect(): UpiDirectOps = UpiDirectOps

    @JvmStatic
    fun getWallet(): WalletOps = WalletOps

    @get:JvmName("walletOps")
    val wallet: WalletOps
        get() = WalletOps
}
