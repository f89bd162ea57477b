package o

import android.app.Application
import com.alralin.nonui.AlraLin

/**
 * The steps PaymentServiceImpl runs before each payment module: each makes sure the payment SDK
 * (AlraLin) holds the application, from the app's context holder, where it was not initialised yet.
 */
object PaymentModules {
    private fun prepare() {
        if (AlraLin.application == null) {
            (common.AppContextHolder.get()?.applicationContext as? Application)?.let { AlraLin.init(it) }
        }
    }

    fun prepareUpi() = prepare()
    fun prepareUpiAccount() = prepare()
    fun prepareNetBanking() = prepare()
    fun prepareWallet() = prepare()
    fun preparePayLater() = prepare()
    fun prepareCardVault() = prepare()
    fun prepareCard() = prepare()
}
