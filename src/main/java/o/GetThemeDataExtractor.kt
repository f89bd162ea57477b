/*
 * Unwraps an Apollo response of the theme query to its data object, yielding null when no data
 * arrived.
 */
package o

import com.apollographql.apollo.api.Response
import com.alralin.graphql.api.GetThemeQuery

internal object GetThemeDataExtractor :
    (Response<GetThemeQuery.Data>) -> GetThemeQuery.Data? {
    override fun invoke(
        response: Response<GetThemeQuery.Data>,
    ): GetThemeQuery.Data? = response.data()
}
