/*
 * Sends a PAYTM wallet unlink request built from the encoded request and its checksum, running it
 * on an IO scheduler and reporting progress to a listener on the main thread. The listener gets
 * Loading on subscribe, then Complete with the server message or Error with the failure, and each
 * outcome is also tracked as a WalletDelinkStatus event.
 */
package o

import com.alralin.commons.AuthModel
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.wallets.UnlinkResult
import com.alralin.commons.wallets.Wallet
import io.reactivex.disposables.CompositeDisposable

class WalletUnlinker(
    val base64Request: String,
    private val checksum: String,
) : DelinkContract {
    /**
     * Holds every delink subscription so dispose cancels requests still in flight; once disposed,
     * any later delink subscription is disposed as soon as it is added.
     */
    private val disposables = CompositeDisposable()

    override fun delink(unlinkWalletListener: ResponseListener<UnlinkResult>) {
        disposables += WalletApi.walletRequest(
            base64Request,
            checksum,
            Wallet.PAYTM
        )
            .subscribeOn(IoSchedulers.io())
            .observeOn(UiSchedulers.main())
            .doOnSubscribe {
                // Report loading as soon as the request starts
                unlinkWalletListener.onEvent(Response.Loading)
                Analytics.tracker.track(authModel, "WalletDelinkStart", Wallet.PAYTM.name)
            }.subscribe({
                Analytics.tracker.track(
                    authModel,
                    "WalletDelinkStatus",
                    Wallet.PAYTM.name,
                    mapOf("Success" to true)
                )
                // Only the response message is carried into UnlinkResult.
                unlinkWalletListener.onEvent(
                    Response.Complete(
                        UnlinkResult(message = it.message)
                    )
                )
            }, {
                Analytics.tracker.track(
                    authModel,
                    "WalletDelinkStatus",
                    Wallet.PAYTM.name,
                    mapOf("Success" to false)
                )
                // The throwable reaches the listener unchanged.
                unlinkWalletListener.onEvent(Response.Error(it))
            })
    }

    override fun dispose() {
        disposables.dispose()
    }

    // Decoded lazily from the base64 request on first use
    private val authModel: AuthModel by lazy { base64Request.asAuthModel() }

}
