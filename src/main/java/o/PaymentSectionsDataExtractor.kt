/*
 * Unwraps an Apollo response of the payment sections query to its data object, or null when
 * absent.
 */
package o

import com.apollographql.apollo.api.Response
import com.alralin.graphql.api.PaymentSectionsQuery

internal object PaymentSectionsDataExtractor :
    (Response<PaymentSectionsQuery.Data>) -> PaymentSectionsQuery.Data? {
    override fun invoke(
        response: Response<PaymentSectionsQuery.Data>,
    ): PaymentSectionsQuery.Data? = response.data()
}
