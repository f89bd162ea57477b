/*
 * Unwraps an Apollo response of the UPI intent order mutation to its data object, null if the
 * response has none.
 */
package o

import com.apollographql.apollo.api.Response
import com.alralin.graphql.api.CreateUPIIntentOrderMutation

internal object CreateUpiIntentOrderDataExtractor :
    (Response<CreateUPIIntentOrderMutation.Data>) -> CreateUPIIntentOrderMutation.Data? {
    override fun invoke(
        response: Response<CreateUPIIntentOrderMutation.Data>,
    ): CreateUPIIntentOrderMutation.Data? = response.data()
}
