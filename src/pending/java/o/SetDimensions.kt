/*
 * Bundles the wallet-flow collaborators for one payment request, each built from the same encoded
 * request and checksum, and hands them out through the session getters. It also runs a reactive
 * wallet-details fetch that reports progress to a listener, passes one activity result code to the
 * payment starter, and tears everything down in release.
 */
package o

import android.app.Activity
import android.content.Intent
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails
import io.reactivex.disposables.CompositeDisposable

class SetDimensions(
    activity: Activity,
    requestCode: Int?,
    base64Request: String,
    checksum: String,
    linkedWallets: ArrayList<String>?,
    customerName: String?,
    serviceCharge: Double?
) : WalletSession, WalletLifecycle {

    /**
     * Holds every fetch started by fetchWalletDetails so that release can cancel them together.
     */
    private val subscriptions = CompositeDisposable()


    private var pendingAuthorization: WalletOtpSender? = null
    override fun getPendingAuthorization(): WalletOtpSender? = pendingAuthorization


    private val paymentStarter: PaymentStarter =
        PaymentStarterImpl(base64Request, checksum, customerName, serviceCharge)
    override fun getPaymentStarter(): PaymentStarter = paymentStarter


    private val unlinkListener: UnlinkListener = Connect(base64Request, checksum)
    override fun getUnlinkListener(): UnlinkListener = unlinkListener


    /**
     * Unlike the request-only collaborators, storage also receives the activity, request code and
     * linked wallets.
     */
    private val storage: WalletStorage =
        WalletStorageImpl(activity, requestCode, base64Request, checksum, linkedWallets, serviceCharge)


    override fun getStorage(): WalletStorage = storage


    private val otpRequester: OtpRequester = OtpRequesterImpl(base64Request, checksum)
    override fun getOtpRequester(): OtpRequester = otpRequester


    private val walletDetailsRequester: WalletDetailsRequester =
        WalletDetailsRequesterImpl(base64Request, checksum)
    override fun getWalletDetailsRequester(): WalletDetailsRequester = walletDetailsRequester


    private val walletOrderPayer: WalletOrderPayer =
        WalletOrderPayerImpl(activity, requestCode, base64Request, checksum, serviceCharge)

    override fun getWalletOrderPayer(): WalletOrderPayer = walletOrderPayer


    /**
     * Uses the request and checksum passed in here, not the constructor's; the amount is read from
     * the auth model decoded from base64Request.
     */
    override fun fetchWalletDetails(
        base64Request: String,
        checksum: String,
        listener: ResponseListener<WalletDetails>
    ) {
        // The listener gets Loading when the subscription starts, then Complete with the details
        // or Error with the throwable.
        subscriptions.add(
            ViewSpline.instance.fetch(
                base64Request,
                checksum,
                Wallet.ALRALIN,
                asAuthModel(base64Request).getAmount(),
                DeviceInfo2.deviceId()
            )
                .subscribeOn(SubscribeScheduler.scheduler())
                .observeOn(ObserveScheduler.scheduler())
                .doOnSubscribe { listener.onEvent(Response.Loading) }
                .subscribe({
                    listener.onEvent(Response.Complete(it))
                }, {
                    listener.onEvent(Response.Error(it))
                })
        )
    }


    /**
     * Only request code 1511 is forwarded, and only while paymentStarter is the PaymentStarterImpl
     * built above; every other code is ignored.
     */
    override fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1511) {
            (paymentStarter as? PaymentStarterImpl)?.handleActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Collaborators are released first, then subscriptions is disposed, which stops any in-flight
     * fetch from calling its listener afterwards.
     */
    override fun release() {
        pendingAuthorization?.release()
        paymentStarter.release()
        storage.release()
        otpRequester.release()
        unlinkListener.release()
        walletDetailsRequester.release()
        walletOrderPayer.release()
        subscriptions.dispose()
    }

}
