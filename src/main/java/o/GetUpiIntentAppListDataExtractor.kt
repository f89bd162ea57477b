/*
 * Unwraps an Apollo response of the UPI intent app list query to its data object, or null when
 * absent.
 */
package o

import com.apollographql.apollo.api.Response
import com.alralin.graphql.api.GetUpiIntentAppListQuery

internal object GetUpiIntentAppListDataExtractor :
    (Response<GetUpiIntentAppListQuery.Data>) -> GetUpiIntentAppListQuery.Data?{
    override fun invoke(response: Response<GetUpiIntentAppListQuery.Data>): GetUpiIntentAppListQuery.Data? = response.data()
}
