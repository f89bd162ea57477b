/*
 * Reads the bnplInitiatePayment field from an Apollo mutation response; the safe call makes the
 * result null whenever the response data is missing.
 */
package o

import com.apollographql.apollo.api.Response
import com.alralin.graphql.api.BnplInitiatePaymentMutation

internal object BnplInitiatePaymentFieldExtractor :
    (Response<BnplInitiatePaymentMutation.Data>) -> BnplInitiatePaymentMutation.BnplInitiatePayment? {
    override fun invoke(
        response: Response<BnplInitiatePaymentMutation.Data>,
    ): BnplInitiatePaymentMutation.BnplInitiatePayment? = response.data()?.bnplInitiatePayment
}
