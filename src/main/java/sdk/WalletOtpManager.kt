/*
 * Runs the PhonePe wallet OTP flow in two steps. sendOtp asks WalletApi to send a code to a mobile
 * number and completes with a SendOtpResult holding the validate token. The caller then passes
 * that token with the entered OTP to validateOtp, which completes with WalletDetails. Both calls
 * run on the io scheduler and deliver to main. Each emits Loading, then either Complete or Error,
 * and reports every stage to WalletAnalytics. One CompositeDisposable holds both, so dispose()
 * cancels either one in flight.
 */
package sdk

import com.alralin.commons.AuthModel
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.wallets.SendOtpResult
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import o.DeviceInfoProvider
import o.OtpRequester
import o.UiSchedulers as MainSchedulers
import o.WalletEventTracker as WalletAnalytics
import payment.UpiFlows
import payments.WalletRepository as WalletApi
import payments.requireAvailabilityStatus

internal class WalletOtpManager(
    val base64Request: String,
    private val checksum: String
) : OtpRequester {

    private val disposables = CompositeDisposable()
    /**
     * Decoded once, on first use, and then shared by both flows and their analytics calls.
     */
    private val authModel: AuthModel by lazy { base64Request.asAuthModel() }

    override fun sendOtp(
        mobileNumber: String,
        isResend: Boolean,
        sendOtpListener: ResponseListener<SendOtpResult>
    ) {
        val disposable = WalletApi.sendOtp(
            base64Request,
            checksum,
            mobileNumber,
            DeviceInfoProvider.getDeviceInfo(),
            Wallet.PHONEPE
        )
            .subscribeOn(Schedulers.io())
            .observeOn(MainSchedulers.main())
            .doOnSubscribe {
                sendOtpListener.onEvent(Response.Loading)
                // isResend only reaches analytics; the request itself is the same for a first send
                // and a resend.
                WalletAnalytics.dispatchLoading(authModel, Wallet.PHONEPE.name, isResend)
            }
            .subscribe({ walletSendOtpMutationResponse ->
                WalletAnalytics.dispatchSendOtpError(
                    authModel,
                    Wallet.PHONEPE.name,
                    true,
                    walletSendOtpMutationResponse.status
                )
                // The caller must keep validateToken to pass it back to validateOtp along with the
                // OTP the user enters.
                sendOtpListener.onEvent(
                    Response.Complete(
                        SendOtpResult(
                            mobileNumber,
                            walletSendOtpMutationResponse.validateToken
                        )
                    )
                )
            }) {
                // Failures are recorded with false and no status, while success passes true and
                // the response status.
                WalletAnalytics.dispatchSendOtpError(authModel, Wallet.PHONEPE.name, false, null)
                sendOtpListener.onEvent(Response.Error(it))
            }
        // If dispose() has already run, this disposes the new request straight away.
        disposables.add(disposable)
    }

    override fun validateOtp(
        validateToken: String,
        otp: String,
        verifyOtpListener: ResponseListener<WalletDetails>
    ) {
        // authModel.amount is read here while the call is built, so the request is decoded before
        // subscription.
        val disposable = WalletApi.validateOtp(
            base64Request,
            checksum,
            otp,
            validateToken,
            DeviceInfoProvider.getDeviceInfo(),
            Wallet.PHONEPE,
            authModel.amount,
            UpiFlows.WalletSupport.phonePeVersionCode()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(MainSchedulers.main())
            .doOnSubscribe {
                verifyOtpListener.onEvent(Response.Loading)
                WalletAnalytics.trackEvent(authModel, "WalletOTPSubmitted", Wallet.PHONEPE.name)
            }
            .subscribe({ walletOtpValidateMutation ->
                WalletAnalytics.dispatchVerifyOtpError(authModel, Wallet.PHONEPE.name, walletOtpValidateMutation)
                // A null or non-PhonePe partner meta gives a null metaData, so the message below
                // is null and both flags below are false.
                val metaData =
                    walletOtpValidateMutation.paymentPartnerMeta?.asPhonePeMeta
                // A null isLinked counts as false; for example, with no meta at all the wallet is
                // unlinked and the availability status is built from false and false.
                val walletDetails = WalletDetails(
                    Wallet.PHONEPE,
                    walletOtpValidateMutation.isLinked ?: false,
                    walletOtpValidateMutation.balance,
                    metaData?.displayMessage,
                    Wallet.PHONEPE.requireAvailabilityStatus(
                        metaData?.debitPossible ?: false,
                        metaData?.topupPossible ?: false
                    )
                )
                verifyOtpListener.onEvent(Response.Complete(walletDetails))
            }) {
                // On error, a null result is recorded in place of the mutation response.
                WalletAnalytics.dispatchVerifyOtpError(authModel, Wallet.PHONEPE.name, null)
                verifyOtpListener.onEvent(Response.Error(it))
            }
        disposables.add(disposable)
    }

    /**
     * This cancels pending send and validate requests, and no listener is called after that.
     */
    override fun dispose() {
        disposables.dispose()
    }
}
