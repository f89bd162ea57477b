/*
 * Validates a wallet OTP with KYC through WalletRepository and reports progress to a
 * ResponseListener. Each requestWalletDetails call starts one request on the IO scheduler and
 * delivers its outcome on the Android main thread. Submission, success and failure are tracked
 * using the lazily decoded authModel. The listener sees Loading first, then either Complete with
 * the mapped WalletDetails or Error. Subscriptions collect in one shared CompositeDisposable until
 * dispose cancels them all.
 */
package o

import com.alralin.commons.AuthModel
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.wallets.DreamXWalletInfo
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails
import com.alralin.graphql.api.WalletValidateOtpWithKycMutation
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import payments.WalletRepository

class WalletOtpVerifier(
    val base64Request: String,
    private val checksum: String
) : WalletDetailsRequester {
    private val disposables = CompositeDisposable()

    /**
     * Decoded from base64Request only on first access, which happens while the first request's
     * arguments are built.
     */
    private val authModel: AuthModel by lazy { base64Request.asAuthModel() }

    override fun requestWalletDetails(
        otp: String,
        validateToken: String,
        dreamXWalletInfo: DreamXWalletInfo,
        verifyOtpListener: ResponseListener<WalletDetails>
    ) {

        val disposable: Disposable =
            WalletRepository
                .validateOtpWithKyc(
                    base64Request,
                    checksum,
                    otp,
                    validateToken,
                    DeviceInfoProvider.getDeviceInfo(),
                    Wallet.ALRALIN,
                    dreamXWalletInfo,
                    authModel.amount.toDouble()
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Runs at subscription, so the listener gets Loading before any result or
                    // error.
                    verifyOtpListener.onEvent(Response.Loading)
                    WalletTracker
                        .track(authModel, "WalletOTPSubmitted", Wallet.ALRALIN.name)
                }
                .subscribe(
                { response: WalletValidateOtpWithKycMutation.Data ->
                    WalletTracker
                        .trackWalletOtpVerified(
                            authModel,
                            Wallet.ALRALIN.name,
                            response.walletValidateOtpWithKyc
                        )
                    val walletDetails = response.toWalletDetails()
                    verifyOtpListener.onEvent(Response.Complete(walletDetails))
                },
                { ex ->
                    WalletTracker.trackWalletOtpFailed(
                        authModel,
                        Wallet.ALRALIN.name,
                        null
                    )
                    verifyOtpListener.onEvent(Response.Error(ex))
                }
            )

        // Kept so that dispose can cancel requests still in flight. Once the composite is
        // disposed, anything added to it later is disposed immediately.
        disposables.add(disposable)
    }

    override fun dispose() = disposables.dispose()
}
