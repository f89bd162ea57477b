/*
 * Bundles the MobiKwik wallet helpers for payment, linking, OTP and unlinking, all built from one
 * encoded request and checksum, and fetches wallet details directly. Activity results are routed
 * to the payment starter, and release tears down each helper and any pending details request.
 */
package app

import android.app.Activity
import android.content.Intent
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails
import java.util.ArrayList

/**
 * MobiKwik Wallet session
 */
class MobiKwikWalletSession(
    activity: Activity?,
    customActivityRequestCode: Int?,
    base64Request: String,
    checksum: String,
    custId: String?,
    scopes: ArrayList<String>?,
    initialBalance: Double?
) : WalletSession, ActivityResultHandler {
    /**
     * Holds the details request subscription so release can cancel it.
     */
    private val subscriptions = RxSubscriptions()
    override var walletOtpSender: WalletOtpSender? = null
        private set
    override val paymentStarter: PaymentStarter =
        MobiKwikPaymentStarter(base64Request, checksum, custId, initialBalance)
    override val unlinkListener: UnlinkListener =
        KeyUnlinkListener(
            base64Request,
            checksum
        )
    override val accountLinker: WalletAccountLinker =
        MobiKwikDetailsRequester(
            activity,
            customActivityRequestCode,
            base64Request,
            checksum,
            scopes,
            initialBalance
        )
    override val otpRequester: OtpRequester =
        MobiKwikOTPRequester(
            base64Request,
            checksum
        )
    override var detailsRequester: WalletDetailsRequester? = null
        private set
    override var orderPayer: WalletOrderPayer? = null
        private set

    override fun requestDetails(
        base64Request: String,
        checksum: String,
        listener: ResponseListener<WalletDetails>
    ) {
        // Uses the request and checksum passed to this call, not the ones given to the
        // constructor, and passes the wallet details unchanged to the listener.
        subscriptions.add(WalletApiClient.shared.getWalletDetails(
            base64Request,
            checksum,
            Wallet.MOBIKWIK
        )
            .observeOn(UiSchedulers.mainThread())
            .subscribeOn(IoSchedulers.io())
            .doOnSubscribe {
                listener.onEvent(Response.Loading)
            }
            .subscribe(
                { listener.onEvent(Response.Complete(it)) },
                { listener.onEvent(Response.Error(it)) }
            ))
    }

    override fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Only this request code is forwarded, and only when the payment starter is a
            // MobiKwikPaymentStarter; other codes are ignored.
            787 -> {
                (paymentStarter as? MobiKwikPaymentStarter)?.onActivityResult(
                    requestCode,
                    resultCode,
                    data
                )
            }
        }
    }

    override fun release() {
        accountLinker.release()
        paymentStarter.release()
        otpRequester.release()
        unlinkListener.release()
        // Disposing the subscriptions last cancels a details request that is still running.
        subscriptions.dispose()
    }
}
