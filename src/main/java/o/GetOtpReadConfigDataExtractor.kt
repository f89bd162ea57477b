/*
 * Unwraps an Apollo response of the OTP read config query to its data object, null when no data is
 * present.
 */
package o

import com.apollographql.apollo.api.Response
import com.alralin.graphql.api.GetOTPReadConfigQuery

internal object GetOtpReadConfigDataExtractor :
    (Response<GetOTPReadConfigQuery.Data>) -> GetOTPReadConfigQuery.Data? {
    override fun invoke(
        response: Response<GetOTPReadConfigQuery.Data>,
    ): GetOTPReadConfigQuery.Data? = response.data()
}
