package app

import android.app.Activity
import android.content.Intent
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails

/**
 * PhonePe wallet session.
 * Holds the PhonePe operations, fetches the linked wallet details, passes activity results
 * on to the payment starter and cancels all operations in [cancel].
 */
internal class PhonePeWalletSession(
    base64Request: String,
    checksum: String,
    allowedWalletApps: ArrayList<String>?,
    amount: Double?
) : WalletSession, Cancellable {

    // Rx subscriptions started by this session, disposed in cancel()
    private val rxSubscriptions = RxSubscriptions()

    override var walletOrderPayer: WalletOrderPayer? = null

    override var walletDetailsRequester: WalletDetailsRequester? = null

    override var pendingResult: WalletOtpSender? = null

    override val paymentStarter: PaymentStarter =
        PaymentStarterImpl(
            base64Request,
            checksum,
            RequestIds.nextId(),
            amount
        )

    override val unlinkListener: UnlinkListener =
        UnlinkListenerImpl(base64Request, checksum)

    // Auto-debit operation, handed to the payment starter on activity results
    override val walletOperation: WalletOperation =
        AutoDebitOperation(base64Request, checksum, allowedWalletApps, amount)

    /**
     * Property initializers and this block run in declaration order, so this draw comes after the
     * payment starter's id and before any id drawn in fetchWalletDetails.
     */
    init {
        // Another id is drawn here; its value is not used
        RequestIds.nextId()
    }

    override val otpRequester: OtpRequester =
        OtpRequestImpl(base64Request, checksum)

    /**
     * Fetches the linked PhonePe wallet details.
     *
     * @param base64Request Encoded request, also the source of the amount
     * @param checksum Checksum of the request
     * @param listener Callback to be notified of success, error, and loading states
     */
    override fun fetchWalletDetails(
        base64Request: String,
        checksum: String,
        listener: ResponseListener<WalletDetails>
    ) {
        // Adding the subscription lets cancel() dispose it, after which the listener gets no
        // further events; each call draws a fresh request id.
        rxSubscriptions.add(
            WalletDetailsApi.createRequest(
                base64Request,
                checksum,
                Wallet.PHONEPE,
                base64Request.asAuthModel().amount,
                DeviceInfo.deviceId(),
                RequestIds.nextId()
            )
                .subscribeOn(SchedulerIo.get())
                .observeOn(SchedulerMain.get())
                .doOnSubscribe {
                    // Placed after observeOn, so Loading is sent on the thread that calls
                    // subscribe, before the request starts; Complete and Error arrive on the main
                    // scheduler.
                    listener.onEvent(Response.Loading)
                }
                .subscribe(
                    { response -> listener.onEvent(Response.Complete(response)) },
                    { throwable -> listener.onEvent(Response.Error(throwable)) }
                )
        )
    }

    /**
     * Passes results for request code 9002 on to the payment starter,
     * together with the auto-debit operation.
     *
     * @param requestCode The request code passed when starting the activity
     */
    override fun onActivityResult(
        activity: Activity,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Other request codes are ignored, and resultCode and data are not passed on; both casts
        // match the types these vals are built with.
        if (requestCode == 9002)
            (paymentStarter as? PaymentStarterImpl)?.handleResult(requestCode, walletOperation as AutoDebitOperation)
    }

    override fun cancel() {
        // pendingResult is null until assigned, so it is skipped then.
        pendingResult?.cancel()
        paymentStarter.cancel()
        walletOperation.cancel()
        otpRequester.cancel()
        unlinkListener.cancel()
        rxSubscriptions.dispose()
    }
}
