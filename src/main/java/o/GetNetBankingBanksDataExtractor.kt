/*
 * Unwraps an Apollo response of the net banking banks query to its data object, or null when data
 * is missing.
 */
package o

import com.apollographql.apollo.api.Response
import com.alralin.graphql.api.GetNetBakingBanksQuery

internal object GetNetBankingBanksDataExtractor :
    (Response<GetNetBakingBanksQuery.Data>) -> GetNetBakingBanksQuery.Data? {
    override fun invoke(
        response: Response<GetNetBakingBanksQuery.Data>,
    ): GetNetBakingBanksQuery.Data? = response.data()
}
