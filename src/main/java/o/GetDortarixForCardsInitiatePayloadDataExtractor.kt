/*
 * Unwraps an Apollo response of the cards initiate payload query to its whole data object; the
 * result is null whenever the response carries no data.
 */
package o

import com.apollographql.apollo.api.Response
import com.alralin.graphql.api.GetDortarixForCardsInitiatePayloadQuery

internal object GetDortarixForCardsInitiatePayloadDataExtractor :
    (Response<GetDortarixForCardsInitiatePayloadQuery.Data>) -> GetDortarixForCardsInitiatePayloadQuery.Data? {
    override fun invoke(
        response: Response<GetDortarixForCardsInitiatePayloadQuery.Data>,
    ): GetDortarixForCardsInitiatePayloadQuery.Data? = response.data()
}
