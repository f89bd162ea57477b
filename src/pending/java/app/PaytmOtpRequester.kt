package app

import com.alralin.commons.AuthModel
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.wallets.SendOtpResult
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails

internal class PaytmOtpRequester(val base64Request: String,
                        private val checksum: String) : OtpRequester {
    private val subscriptions = RxSubscriptions()
    /**
     * Parsed once, on the first analytics call, not at construction.
     */
    private val authModel: AuthModel by lazy { base64Request.asAuthModel() }

    override fun sendOtp(mobileNumber: String, isResend: Boolean, sendOtpListener: ResponseListener<SendOtpResult>) {
        subscriptions.add(WalletApiClient.shared.sendOtp(base64Request,
                checksum, mobileNumber, DeviceInfo2.current(), Wallet.PAYTM)
            .subscribeOn(IoSchedulers.io())
            .observeOn(UiSchedulers.mainThread())
            .doOnSubscribe {
                // Loading and the request event fire on subscribe, before any network response.
                sendOtpListener.onEvent(Response.Loading)
                WalletAnalytics.shared.trackOtpRequested(authModel, Wallet.PAYTM.name, isResend)
            }
            .subscribe({
                WalletAnalytics.shared.trackOtpSent(authModel,
                        Wallet.PAYTM.name,
                        true,
                        it.status)

                // The returned validateToken must be passed back to verifyOtp with the entered
                // OTP.
                sendOtpListener.onEvent(Response.Complete(SendOtpResult(mobileNumber, it.validateToken)))
            }, {
                // A failed send is tracked with a null status, since no response was received.
                WalletAnalytics.shared.trackOtpSent(authModel, Wallet.PAYTM.name, false, null)

                sendOtpListener.onEvent(Response.Error(it))
            }))
    }

    override fun verifyOtp(otp: String, validateToken: String, verifyOtpListener: ResponseListener<WalletDetails>) {
        subscriptions.add(WalletApiClient.shared.validateOtp(base64Request,
                checksum, otp, validateToken, DeviceInfo2.current(), Wallet.PAYTM)
            .subscribeOn(IoSchedulers.io())
            .observeOn(UiSchedulers.mainThread())
            .doOnSubscribe {
                verifyOtpListener.onEvent(Response.Loading)
                WalletAnalytics.shared.trackEvent(authModel, "WalletOTPSubmitted", Wallet.PAYTM.name)
            }
            .subscribe({
                WalletAnalytics.shared.trackOtpVerified(authModel, Wallet.PAYTM.name, it)
                // A missing isLinked counts as not linked, while success stays true whenever the
                // call returns.
                verifyOtpListener.onEvent(Response.Complete(WalletDetails(
                        wallet = Wallet.PAYTM,
                        linked = it.isLinked ?: false,
                        balance = it.balance,
                        success = true
                )))
            }, {
                // A null result records the verification as failed.
                WalletAnalytics.shared.trackOtpVerified(authModel, Wallet.PAYTM.name, null)
                verifyOtpListener.onEvent(Response.Error(it))
            }))
    }

    /**
     * Disposes every request started by sendOtp and verifyOtp that is still pending.
     */
    override fun release() {
        subscriptions.dispose()
    }
}
