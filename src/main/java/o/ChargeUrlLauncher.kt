package o

import android.app.Activity
import com.alralin.commons.wallets.Wallet
import com.alralin.wallets.alralin.AlraLinWebViewActivity
import com.alralin.wallets.mobikwik.MobikwikWebViewActivity

/**
 * Opens a wallet's charge page (Mobikwik's page for MOBIKWIK, the AlraLin charge page for the others,
 * as WalletOps.pay does); its result returns to the activity under paymentId.
 */
object ChargeUrlLauncher {
    fun launch(activity: Activity, paymentId: Int, chargeUrl: String, wallet: Wallet, base64Request: String, checksum: String,
               itemList: ArrayList<String>?, walletLimit: Double?) {
        val intent = if (wallet == Wallet.MOBIKWIK) MobikwikWebViewActivity.newIntent(activity, chargeUrl)
        else AlraLinWebViewActivity.newIntent(activity, chargeUrl)
        activity.startActivityForResult(intent, paymentId)
    }
}
