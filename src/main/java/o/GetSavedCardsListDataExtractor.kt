/*
 * Unwraps an Apollo response of the saved cards list query to its data object, returning null when
 * data is absent.
 */
package o

import com.apollographql.apollo.api.Response
import com.alralin.graphql.api.GetSavedCardsListQuery

internal object GetSavedCardsListDataExtractor :
    (Response<GetSavedCardsListQuery.Data>) -> GetSavedCardsListQuery.Data? {
    override fun invoke(
        response: Response<GetSavedCardsListQuery.Data>,
    ): GetSavedCardsListQuery.Data? = response.data()
}
