/*
 * Unwraps an Apollo response of the wallet balance query to its data object, null when the
 * response carries none.
 */
package o

import com.apollographql.apollo.api.Response
import com.alralin.graphql.api.FetchWalletBalanceQuery

internal object FetchWalletBalanceDataExtractor :
    (Response<FetchWalletBalanceQuery.Data>) -> FetchWalletBalanceQuery.Data? {
    override fun invoke(
        response: Response<FetchWalletBalanceQuery.Data>,
    ): FetchWalletBalanceQuery.Data? = response.data()
}
