/*
 * Unwraps an Apollo response of the saved card detail query to its data object, null when the
 * response lacks data.
 */
package o

import com.apollographql.apollo.api.Response
import com.alralin.graphql.api.GetSavedCardDetailQuery

internal object GetSavedCardDetailDataExtractor :
    (Response<GetSavedCardDetailQuery.Data>) -> GetSavedCardDetailQuery.Data? {
    override fun invoke(
        response: Response<GetSavedCardDetailQuery.Data>,
    ): GetSavedCardDetailQuery.Data? = response.data()
}
