/*
 * Unwraps an Apollo response listing all net banking banks to the query's data object, returning
 * null when it has none.
 */
package o

import com.apollographql.apollo.api.Response
import com.alralin.graphql.api.GetAllNetBankingBanksQuery

internal object GetAllNetBankingBanksDataExtractor :
    (Response<GetAllNetBankingBanksQuery.Data>) -> GetAllNetBankingBanksQuery.Data? {
    override fun invoke(
        response: Response<GetAllNetBankingBanksQuery.Data>,
    ): GetAllNetBankingBanksQuery.Data? = response.data()
}
