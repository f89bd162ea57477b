/*
 * Pulls the bnplAutoDebitPay field out of an Apollo mutation response, yielding null when either
 * the data or that field is absent.
 */
package o

import com.apollographql.apollo.api.Response
import com.alralin.graphql.api.BnplAutoDebitPayMutation

internal object BnplAutoDebitPayFieldExtractor :
    (Response<BnplAutoDebitPayMutation.Data>) -> BnplAutoDebitPayMutation.BnplAutoDebitPay? {
    override fun invoke(
        response: Response<BnplAutoDebitPayMutation.Data>,
    ): BnplAutoDebitPayMutation.BnplAutoDebitPay? = response.data()?.bnplAutoDebitPay
}
