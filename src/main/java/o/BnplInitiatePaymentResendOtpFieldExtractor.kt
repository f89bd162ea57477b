/*
 * Maps an Apollo response of the resend-OTP mutation to its bnplInitiatePaymentResendOtp field,
 * giving null if the data or the field is null.
 */
package o

import com.apollographql.apollo.api.Response
import com.alralin.graphql.api.BnplInitiatePaymentResendOtpMutation

internal object BnplInitiatePaymentResendOtpFieldExtractor :
    (Response<BnplInitiatePaymentResendOtpMutation.Data>)
    -> BnplInitiatePaymentResendOtpMutation.BnplInitiatePaymentResendOtp? {
    override fun invoke(
        response: Response<BnplInitiatePaymentResendOtpMutation.Data>,
    ): BnplInitiatePaymentResendOtpMutation.BnplInitiatePaymentResendOtp? = response.data()?.bnplInitiatePaymentResendOtp
}
