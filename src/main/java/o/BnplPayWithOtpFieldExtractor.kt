/*
 * Extracts the bnplPayWithOtp field from an Apollo mutation response, returning null when the data
 * or the field is absent.
 */
package o

import com.apollographql.apollo.api.Response
import com.alralin.graphql.api.BnplPayWithOtpMutation

internal object BnplPayWithOtpFieldExtractor :
    (Response<BnplPayWithOtpMutation.Data>) -> BnplPayWithOtpMutation.BnplPayWithOtp? {
    override fun invoke(
        response: Response<BnplPayWithOtpMutation.Data>,
    ): BnplPayWithOtpMutation.BnplPayWithOtp? = response.data()?.bnplPayWithOtp
}
