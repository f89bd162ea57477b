/*
 * Unwraps an Apollo response of the UPI plugin profile management payload query to its data
 * object, returning null when no data came back.
 */
package o

import com.apollographql.apollo.api.Response
import com.alralin.graphql.api.GetUpiPluginProfileManagementPayloadQuery

internal object GetUpiPluginProfileManagementPayloadDataExtractor :
    (Response<GetUpiPluginProfileManagementPayloadQuery.Data>) ->
    GetUpiPluginProfileManagementPayloadQuery.Data? {
    override fun invoke(response: Response<GetUpiPluginProfileManagementPayloadQuery.Data>):
            GetUpiPluginProfileManagementPayloadQuery.Data? = response.data()
}
