/*
 * Bundles the wallet operations (details requester, OTP sender and requester, order payer, payment
 * starter) as properties beside WalletHandler and WalletTask. It also adds a direct
 * fetchWalletDetails call taking an id, code and listener.
 */
package o

import com.alralin.commons.ResponseListener
import com.alralin.commons.wallets.WalletDetails

public interface WalletSession : WalletOperation {
    val walletDetailsRequester: WalletDetailsRequester

    val walletHandler: WalletHandler

    val walletOtpSender: WalletOtpSender

    val otpRequester: OtpRequester

    val walletOrderPayer: WalletOrderPayer

    fun fetchWalletDetails(id: String, code: String, listener: ResponseListener<WalletDetails>)

    val paymentStarter: PaymentStarter

    val walletTask: WalletTask
}
