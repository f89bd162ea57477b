/*
 * Returns the data object of the availability-check query from an Apollo response, or null when
 * the response holds no data.
 */
package o

import com.apollographql.apollo.api.Response
import com.alralin.graphql.api.CheckPhonePeAvailabilityQuery

internal object CheckPhonePeAvailabilityDataExtractor :
    (Response<CheckPhonePeAvailabilityQuery.Data>) -> CheckPhonePeAvailabilityQuery.Data? {
    override fun invoke(
        response: Response<CheckPhonePeAvailabilityQuery.Data>,
    ): CheckPhonePeAvailabilityQuery.Data? = response.data()
}
