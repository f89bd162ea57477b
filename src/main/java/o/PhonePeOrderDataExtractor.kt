/*
 * Unwraps an Apollo response of the order-creation mutation to its whole data object, null when no
 * data came back.
 */
package o

import com.apollographql.apollo.api.Response
import com.alralin.graphql.api.PhonePeOrderMutation

internal object PhonePeOrderDataExtractor :
    (Response<PhonePeOrderMutation.Data>) -> PhonePeOrderMutation.Data? {
    override fun invoke(
        response: Response<PhonePeOrderMutation.Data>,
    ): PhonePeOrderMutation.Data? = response.data()
}
