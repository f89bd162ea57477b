package o

import com.alralin.commons.wallets.Wallet
import com.alralin.graphql.api.UnlinkWalletMutation
import com.alralin.graphql.api.WalletOtpValidateMutation
import com.alralin.graphql.api.WalletSendOtpMutation
import payments.WalletRepository

/**
 * The wallet OTP calls under the names WalletOtpRequester calls: payments/WalletRepository's sendOtp and validateOtp;
 * the unlink under the name Paytm's delink (WalletUnlinker) calls.
 */
object WalletApi {
    fun sendOtp(paymentRequest: String, checksum: String, mobile: String, deviceId: String, wallet: Wallet):
        `TextViewCompat$Api17Impl`<WalletSendOtpMutation.WalletOtpSend> =
        WalletRepository.sendOtp(paymentRequest, checksum, mobile, deviceId, wallet)

    fun verifyOtp(paymentRequest: String, checksum: String, otp: String, validateToken: String, deviceId: String, wallet: Wallet,
                  txnId: Double?): `TextViewCompat$Api17Impl`<WalletOtpValidateMutation.WalletOtpValidate> =
        WalletRepository.validateOtp(paymentRequest, checksum, otp, validateToken, deviceId, wallet, txnId)

    fun walletRequest(paymentRequest: String, checksum: String, wallet: Wallet): `TextViewCompat$Api17Impl`<UnlinkWalletMutation.UnlinkWallet> =
        WalletRepository.unlinkWallet(paymentRequest, checksum, wallet)
}
