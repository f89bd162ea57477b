package o

import com.alralin.commons.ResponseListener
import com.alralin.commons.wallets.WalletDetails

/**
 * Groups the single wallet operations; each getter hands out one operation's interface.
 */
public interface WalletSession : WalletOperation {
    fun getWalletDetailsRequester(): WalletDetailsRequester

    fun getWalletHandler(): WalletHandler

    fun getWalletOtpSender(): WalletOtpSender

    fun getOtpRequester(): OtpRequester

    fun getWalletOrderPayer(): WalletOrderPayer

    fun fetchWalletDetails(id: String, code: String, listener: ResponseListener<WalletDetails>)

    fun getPaymentStarter(): PaymentStarter

    fun getWalletTask(): WalletTask
}
