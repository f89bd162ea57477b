/*
 * A wallet operation that sends an OTP for an id and validates one, reporting each result through
 * the given ResponseListener instead of returning it.
 */
package o

import com.alralin.commons.ResponseListener
import com.alralin.commons.wallets.SendOtpResult
import com.alralin.commons.wallets.WalletDetails

public interface OtpRequester : WalletOperation {
    fun validateOtp(id: String, otp: String, listener: ResponseListener<WalletDetails>)

    fun sendOtp(id: String, flag: Boolean, listener: ResponseListener<SendOtpResult>)
}
