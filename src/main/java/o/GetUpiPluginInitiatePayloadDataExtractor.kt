/*
 * Unwraps an Apollo response of the UPI plugin initiate payload query to its data object, null
 * when no data was returned.
 */
package o

import com.apollographql.apollo.api.Response
import com.alralin.graphql.api.GetUpiPluginInitiatePayloadQuery

internal object GetUpiPluginInitiatePayloadDataExtractor :
    (Response<GetUpiPluginInitiatePayloadQuery.Data>) ->
    GetUpiPluginInitiatePayloadQuery.Data? {
    override fun invoke(response: Response<GetUpiPluginInitiatePayloadQuery.Data>):
            GetUpiPluginInitiatePayloadQuery.Data? = response.data()
}
