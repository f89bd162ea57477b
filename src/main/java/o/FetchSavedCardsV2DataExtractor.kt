/*
 * Unwraps an Apollo response of the saved cards query to its data object, or null if no data
 * arrived.
 */
package o

import com.apollographql.apollo.api.Response
import com.alralin.graphql.api.FetchSavedCardsV2Query

internal object FetchSavedCardsV2DataExtractor :
    (Response<FetchSavedCardsV2Query.Data>) -> FetchSavedCardsV2Query.Data? {
    override fun invoke(
        response: Response<FetchSavedCardsV2Query.Data>,
    ): FetchSavedCardsV2Query.Data? = response.data()
}
