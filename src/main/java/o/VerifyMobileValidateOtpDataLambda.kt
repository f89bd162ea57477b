/*
 * Unwraps the validate-OTP mutation's Apollo response to its data; errors are ignored and the
 * result may be null.
 */
package o

import com.apollographql.apollo.api.Response
import com.app.dream11.core.service.graphql.api.VerifyMobileValidateOTPMutation

object VerifyMobileValidateOtpDataLambda : (Response<VerifyMobileValidateOTPMutation.Data>) -> VerifyMobileValidateOTPMutation.Data? {
  override fun invoke(it: Response<VerifyMobileValidateOTPMutation.Data>): VerifyMobileValidateOTPMutation.Data? = it.data
}
