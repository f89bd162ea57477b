/*
 * Unwraps an Apollo response of the UPI collect availability query to its data object, null when
 * none arrived.
 */
package o

import com.apollographql.apollo.api.Response
import com.alralin.graphql.api.UpiCollectAvailabilityQuery

internal object UpiCollectAvailabilityDataExtractor :
    (Response<UpiCollectAvailabilityQuery.Data>) -> UpiCollectAvailabilityQuery.Data? {
    override fun invoke(
        response: Response<UpiCollectAvailabilityQuery.Data>,
    ): UpiCollectAvailabilityQuery.Data? = response.data()
}
