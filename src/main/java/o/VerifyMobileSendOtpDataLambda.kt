/*
 * Unwraps the send-OTP mutation's Apollo response to its data, ignoring errors; null when the
 * response lacks data.
 */
package o

import com.apollographql.apollo.api.Response
import com.app.dream11.core.service.graphql.api.VerifyMobileSendOTPMutation

object VerifyMobileSendOtpDataLambda : (Response<VerifyMobileSendOTPMutation.Data>) -> VerifyMobileSendOTPMutation.Data? {
  override fun invoke(it: Response<VerifyMobileSendOTPMutation.Data>): VerifyMobileSendOTPMutation.Data? = it.data
}
