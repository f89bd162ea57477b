/*
 * Turns an Apollo response of the wallet list query into its data object, or null when data is
 * absent.
 */
package o

import com.apollographql.apollo.api.Response
import com.alralin.graphql.api.FetchWalletListQuery

internal object FetchWalletListDataExtractor :
    (Response<FetchWalletListQuery.Data>) -> FetchWalletListQuery.Data? {
    override fun invoke(
        response: Response<FetchWalletListQuery.Data>,
    ): FetchWalletListQuery.Data? = response.data()
}
