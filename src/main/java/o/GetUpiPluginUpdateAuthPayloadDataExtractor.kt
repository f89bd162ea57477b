/*
 * Unwraps an Apollo response of the UPI plugin update auth payload query to its data object, null
 * when no data is present.
 */
package o

import com.apollographql.apollo.api.Response
import com.alralin.graphql.api.GetUpiPluginUpdateAuthPayloadQuery

internal object GetUpiPluginUpdateAuthPayloadDataExtractor :
    (Response<GetUpiPluginUpdateAuthPayloadQuery.Data>) ->
    GetUpiPluginUpdateAuthPayloadQuery.Data? {
    override fun invoke(response: Response<GetUpiPluginUpdateAuthPayloadQuery.Data>):
            GetUpiPluginUpdateAuthPayloadQuery.Data? = response.data()
}
