/*
 * Unlinks a fixed wallet using a base64 request and checksum. It calls
 * WalletRepository.unlinkWallet on an IO scheduler and delivers results on the main scheduler. The
 * listener gets Loading first, then Complete with the server message or Error. Start and status
 * analytics events go alongside each step.
 */
package o

import com.alralin.commons.AuthModel
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.wallets.UnlinkResult
import com.alralin.commons.wallets.Wallet
import com.alralin.graphql.api.UnlinkWalletMutation
import io.reactivex.disposables.CompositeDisposable
import o.Analytics as WalletLogger
import o.UiSchedulers as MainSchedulers
import payments.WalletRepository

/**
 * PhonePe delink, that will call create delink api and handle response
 */
class WalletDelinker(
    val base64Request: String,
    private val checksum: String
) : UnlinkListener {

    /**
     * Holds the running request so dispose can cancel it.
     */
    private val subscriptions = CompositeDisposable()
    /**
     * Parsed from the request lazily, on the first analytics event.
     */
    private val authModel: AuthModel by lazy { base64Request.asAuthModel() }

    override fun unlink(unlinkWalletListener: ResponseListener<UnlinkResult>) {
        subscriptions.add(
            WalletRepository.unlinkWallet(base64Request, checksum, Wallet.PHONEPE)
                .subscribeOn(IoSchedulers.io())
                .observeOn(MainSchedulers.main())
                .doOnSubscribe {
                    // Fires when the chain is subscribed, before any result arrives.
                    unlinkWalletListener.onEvent(Response.Loading)
                    WalletLogger.logEvent(authModel, "WalletDelinkStart", Wallet.PHONEPE.name)
                }
                .subscribe({ unlinkWallet: UnlinkWalletMutation.UnlinkWallet ->
                    WalletLogger.logEvent(
                        authModel, "WalletDelinkStatus", Wallet.PHONEPE.name,
                        mapOf("Success" to true)
                    )
                    // Success is logged before the listener gets the mutation's message.
                    unlinkWalletListener.onEvent(Response.Complete(UnlinkResult(unlinkWallet.message)))
                }) { throwable ->
                    WalletLogger.logEvent(
                        authModel, "WalletDelinkStatus", Wallet.PHONEPE.name,
                        mapOf("Success" to false)
                    )
                    // The failure is logged with Success false, then the throwable goes to the
                    // listener.
                    unlinkWalletListener.onEvent(Response.Error(throwable))
                }
        )
    }

    override fun dispose() {
        // Cancels an in-flight unlink so no later event reaches the listener; anything added after
        // this is disposed at once.
        subscriptions.dispose()
    }
}
