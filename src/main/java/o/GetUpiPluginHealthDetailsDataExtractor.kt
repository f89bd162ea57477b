/*
 * Unwraps an Apollo response of the UPI plugin health details query to its data object, returning
 * null when the response has no data.
 */
package o

import com.apollographql.apollo.api.Response
import com.alralin.graphql.api.GetUpiPluginHealthDetailsQuery

internal object GetUpiPluginHealthDetailsDataExtractor :
    (Response<GetUpiPluginHealthDetailsQuery.Data>) ->
    GetUpiPluginHealthDetailsQuery.Data? {
    override fun invoke(response: Response<GetUpiPluginHealthDetailsQuery.Data>):
            GetUpiPluginHealthDetailsQuery.Data? = response.data()
}
