/*
 * Sends and checks a one-time password for the ALRALIN wallet using a stored base64 payment
 * request and checksum, and reports each call's progress to a listener as Loading, then either
 * Complete or Error. sendOtp hands its caller a validateToken, which validateOtp then takes back
 * together with the entered code. Both flows run the same way and log events through
 * rxSubscriptions on start, success and failure. Every running call is kept in one
 * CompositeDisposable until dispose ends them all.
 */
package o

import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.wallets.SendOtpResult
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

internal class WalletOtpRequester(
    val base64Request: String,
    private val checksum: String,
) : OtpRequester {

    /**
     * Holds both send and verify calls, so a single dispose ends every pending request from this
     * instance.
     */
    private val subscriptions = CompositeDisposable()

    /**
     * Parsed from base64Request only on first use, then shared by every tracking call and by the
     * verify request.
     */
    private val authModel by lazy { base64Request.asAuthModel() }

    override fun sendOtp(
        mobileNumber: String,
        isResend: Boolean,
        sendOtpListener: ResponseListener<SendOtpResult>,
    ) {
        val subscription = WalletApi.sendOtp(
            paymentRequest = base64Request,
            checksum = checksum,
            mobile = mobileNumber,
            deviceId = DeviceInfoProvider.getDeviceInfo(),
            wallet = Wallet.ALRALIN,
        )
            .`$values`(Schedulers.io())
            .valueOf(AndroidSchedulers.mainThread())
            .valueOf {
                // Loading is sent inside the block given to valueOf, ahead of the requested-event
                // log, so the listener hears about the start before any result.
                sendOtpListener.onEvent(Response.Loading)
                rxSubscriptions.trackWalletOtpRequested(
                    model = authModel,
                    walletName = Wallet.ALRALIN.name,
                    isResend = isResend,
                )
            }
            .`CampaignStorageManager$storage$2`(
                { response ->
                    rxSubscriptions.trackWalletOtpSent(
                        model = authModel,
                        walletName = Wallet.ALRALIN.name,
                        isSent = true,
                        status = response.status,
                    )
                    // The response's validateToken is paired with the number the code went to; a
                    // caller needs that token later for validateOtp.
                    sendOtpListener.onEvent(Response.Complete(SendOtpResult(mobileNumber, response.validateToken)))
                },
                { error ->
                    rxSubscriptions.trackWalletOtpSent(
                        model = authModel,
                        walletName = Wallet.ALRALIN.name,
                        isSent = false,
                        status = null,
                    )
                    // A failed send is logged with isSent false and a null status, then the error
                    // goes to the listener unchanged.
                    sendOtpListener.onEvent(Response.Error(error))
                }
            )

        // Once subscriptions is disposed, RxJava's CompositeDisposable disposes anything added
        // later right away, so calls made after dispose report nothing.
        subscriptions.add(subscription)
    }

    override fun validateOtp(
        validateToken: String,
        otp: String,
        verifyOtpListener: ResponseListener<WalletDetails>,
    ) {
        // Carries the same request, checksum and device info as sendOtp, plus the token from that
        // step.
        val subscription = WalletApi.verifyOtp(
            paymentRequest = base64Request,
            checksum = checksum,
            otp = otp,
            validateToken = validateToken,
            deviceId = DeviceInfoProvider.getDeviceInfo(),
            wallet = Wallet.ALRALIN,
            txnId = authModel.amount,
        )
            .`$values`(Schedulers.io())
            .valueOf(AndroidSchedulers.mainThread())
            .valueOf {
                verifyOtpListener.onEvent(Response.Loading)
                rxSubscriptions.trackEvent(
                    model = authModel,
                    action = "WalletOTPSubmitted",
                    walletName = Wallet.ALRALIN.name
                )
            }
            .`CampaignStorageManager$storage$2`(
                {
                    rxSubscriptions.trackWalletOtpVerified(
                        model = authModel,
                        walletName = Wallet.ALRALIN.name,
                        response = it,
                    )
                    // With no partner meta, displayMessage, accountExists and both limits all stay
                    // null.
                    val metaData = it.paymentPartnerMeta?.asAlraLinWalletMeta
                    verifyOtpListener.onEvent(
                        Response.Complete(data = WalletDetails(
                            wallet = Wallet.ALRALIN,
                            isLinked = it.isLinked ?: false,
                            balance = it.balance,
                            displayMessage = metaData?.displayMessage,
                            accountExists = metaData?.startSignupFlow?.not(),
                            creditLimit = metaData?.creditLimitAvailable,
                            debitLimit = metaData?.debitLimitAvailable,
                        ))
                    )
                },
                { error ->
                    rxSubscriptions.trackWalletOtpVerified(
                        model = authModel,
                        walletName = Wallet.ALRALIN.name,
                        response = null,
                    )
                    // The verified event is logged with a null response to mark the failure before
                    // the error reaches the listener.
                    verifyOtpListener.onEvent(Response.Error(error))
                },
            )

        subscriptions.add(subscription)
    }

    override fun dispose() {
        // Cancels every tracked call, so listeners get no more events after this.
        subscriptions.dispose()
    }
}
