/*
 * Drives a two-step OTP flow for the MOBIKWIK wallet through WalletApi: sendOtp obtains a validate
 * token, and validateOtp submits the code with that token to get link status and balance. Each
 * request runs on the io scheduler and reports on the Android main thread. The listener gets
 * Loading on subscribe, then one Complete or Error, while WalletEventTracker records each step.
 * One CompositeDisposable holds every subscription, so dispose cancels all pending requests.
 */
package o

import com.alralin.commons.AuthModel
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.wallets.SendOtpResult
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import payments.WalletRepository as WalletApi

class WalletOtpController(val base64Request: String, private val checksum: String) : OtpRequester {

    private val subscriptions = CompositeDisposable()
    /**
     * Decoded from base64Request only on first use, when a tracking event fires.
     */
    private val authModel: AuthModel by lazy { base64Request.asAuthModel() }

    override fun sendOtp(
        mobileNumber: String,
        isResend: Boolean,
        sendOtpListener: ResponseListener<SendOtpResult>
    ) {
        val sendOtpRequest = WalletApi.sendOtp(
            base64Request, checksum, mobileNumber, DeviceInfoProvider.getDeviceInfo(), Wallet.MOBIKWIK
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Fires on subscription, before the request's result arrives, so Loading reaches
                // the listener ahead of Complete or Error.
                sendOtpListener.onEvent(Response.Loading)
                WalletEventTracker.dispatchLoading(authModel, Wallet.MOBIKWIK.name, isResend)
            }
        subscriptions.add(
            sendOtpRequest.subscribe({ result ->
                WalletEventTracker.dispatchSendOtpError(authModel, Wallet.MOBIKWIK.name, true, result.status)
                // Success reports true plus the server status; the listener receives the number
                // together with the token that validateOtp later needs.
                sendOtpListener.onEvent(Response.Complete(SendOtpResult(mobileNumber, result.validateToken)))
            }, {
                // Failure reports false with no status, then forwards the throwable.
                WalletEventTracker.dispatchSendOtpError(authModel, Wallet.MOBIKWIK.name, false, null)
                sendOtpListener.onEvent(Response.Error(it))
            })
        )
    }

    override fun validateOtp(validateToken: String, otp: String, verifyOtpListener: ResponseListener<WalletDetails>) {
        val verifyOtpResult = WalletApi.validateOtp(
            base64Request, checksum, otp, validateToken, DeviceInfoProvider.getDeviceInfo(), Wallet.MOBIKWIK
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                verifyOtpListener.onEvent(Response.Loading)
                WalletEventTracker.trackEvent(authModel, "WalletOTPSubmitted", Wallet.MOBIKWIK.name)
            }
        subscriptions.add(
            verifyOtpResult.subscribe({ result ->
                WalletEventTracker.dispatchVerifyOtpError(authModel, Wallet.MOBIKWIK.name, result)
                // A null isLinked counts as not linked; balance is passed on as returned.
                verifyOtpListener.onEvent(
                    Response.Complete(
                        WalletDetails(
                            wallet = Wallet.MOBIKWIK,
                            isLinked = result.isLinked ?: false,
                            balance = result.balance
                        )
                    )
                )
            }, {
                // No result exists on failure, so the tracker receives null.
                WalletEventTracker.dispatchVerifyOtpError(authModel, Wallet.MOBIKWIK.name, null)
                verifyOtpListener.onEvent(Response.Error(it))
            })
        )
    }

    override fun dispose() {
        // Cancels pending requests; a disposed CompositeDisposable also disposes anything added
        // later, so the controller cannot be reused.
        subscriptions.dispose()
    }
}
