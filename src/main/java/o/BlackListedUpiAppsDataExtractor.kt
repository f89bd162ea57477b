/*
 * Unwraps an Apollo response to the blacklisted UPI apps query's data object, yielding null when
 * the response carries no data.
 */
package o

import com.apollographql.apollo.api.Response
import com.alralin.graphql.api.BlackListedUPIAppsQuery

internal object BlackListedUpiAppsDataExtractor :
    (Response<BlackListedUPIAppsQuery.Data>) -> BlackListedUPIAppsQuery.Data? {
    override fun invoke(
        response: Response<BlackListedUPIAppsQuery.Data>,
    ): BlackListedUPIAppsQuery.Data? = response.data()
}
