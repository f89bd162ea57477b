/*
 * Unwraps an Apollo response of the net banking config query to its data object, null if none came
 * back.
 */
package o

import com.apollographql.apollo.api.Response
import com.alralin.graphql.api.GetNetBankingConfigQuery

internal object GetNetBankingConfigDataExtractor :
    (Response<GetNetBankingConfigQuery.Data>) -> GetNetBankingConfigQuery.Data?{
    override fun invoke(
        response: Response<GetNetBankingConfigQuery.Data>,
    ): GetNetBankingConfigQuery.Data? = response.data()
}
