/*
 * Unwraps an Apollo response of the UPI plugin session token payload query to its data object,
 * null whenever the response lacks data.
 */
package o

import com.apollographql.apollo.api.Response
import com.alralin.graphql.api.GetUpiPluginGetSessionTokenPayloadQuery

internal object GetUpiPluginSessionTokenPayloadDataExtractor :
    (Response<GetUpiPluginGetSessionTokenPayloadQuery.Data>) ->
    GetUpiPluginGetSessionTokenPayloadQuery.Data? {
    override fun invoke(response: Response<GetUpiPluginGetSessionTokenPayloadQuery.Data>):
            GetUpiPluginGetSessionTokenPayloadQuery.Data? = response.data()
}
