/*
 * Requests and validates a PayTM wallet OTP through the wallet repository, reporting progress both
 * to the caller's listener and to the event tracker. Each call does its network work on the IO
 * scheduler and delivers results on the main thread. The listener first gets Loading, then either
 * Complete or Error. Every subscription joins one shared container, so dispose cancels any request
 * still running.
 */
package app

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
import o.WalletEventTracker
import payments.WalletRepository
import util.AppSchedulers as UiSchedulers

internal class PaytmOtpRequester(val base64Request: String,
                        private val checksum: String) : OtpRequester {
    private val subscriptions = CompositeDisposable()
    /**
     * Parsed on first use, which happens inside doOnSubscribe, so a request that is never
     * subscribed never decodes it.
     */
    private val authModel: AuthModel by lazy { base64Request.asAuthModel() }

    override fun sendOtp(mobileNumber: String, isResend: Boolean, sendOtpListener: ResponseListener<SendOtpResult>) {
        subscriptions.add(WalletRepository.sendOtp(base64Request,
                checksum, mobileNumber, DeviceInfoProvider.getDeviceInfo(), Wallet.PAYTM)
            .subscribeOn(Schedulers.io())
            .observeOn(UiSchedulers.mainThread())
            .doOnSubscribe {
                sendOtpListener.onEvent(Response.Loading)
                WalletEventTracker.dispatchLoading(authModel, Wallet.PAYTM.name, isResend)
            }
            .subscribe({
                // On success the tracker gets true plus the server status; the error branch below
                // passes false and no status.
                WalletEventTracker.dispatchSendOtpError(authModel,
                        Wallet.PAYTM.name,
                        true,
                        it.status)

                // The validate token from this response is what validateOtp later expects
                // alongside the OTP.
                sendOtpListener.onEvent(Response.Complete(SendOtpResult(mobileNumber, it.validateToken)))
            }, {
                WalletEventTracker.dispatchSendOtpError(authModel, Wallet.PAYTM.name, false, null)

                sendOtpListener.onEvent(Response.Error(it))
            }))
    }

    override fun validateOtp(validateToken: String, otp: String, verifyOtpListener: ResponseListener<WalletDetails>) {
        subscriptions.add(WalletRepository.validateOtp(base64Request,
                checksum, otp, validateToken, DeviceInfoProvider.getDeviceInfo(), Wallet.PAYTM)
            .subscribeOn(Schedulers.io())
            .observeOn(UiSchedulers.mainThread())
            .doOnSubscribe {
                verifyOtpListener.onEvent(Response.Loading)
                WalletEventTracker.trackEvent(authModel, "WalletOTPSubmitted", Wallet.PAYTM.name)
            }
            .subscribe({
                WalletEventTracker.dispatchVerifyOtpError(authModel, Wallet.PAYTM.name, it)
                // A null isLinked from the server is reported as not linked.
                verifyOtpListener.onEvent(Response.Complete(WalletDetails(
                        wallet = Wallet.PAYTM,
                        isLinked = it.isLinked ?: false,
                        balance = it.balance
                )))
            }, {
                WalletEventTracker.dispatchVerifyOtpError(authModel, Wallet.PAYTM.name, null)
                verifyOtpListener.onEvent(Response.Error(it))
            }))
    }

    override fun dispose() {
        // Anything added to a disposed CompositeDisposable is disposed at once, so this requester
        // cannot start new requests after this.
        subscriptions.dispose()
    }
}
