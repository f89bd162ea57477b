/*
 * Reads the payAndSaveCard field from an Apollo mutation response, null when the response data or
 * that field is missing.
 */
package o

import com.apollographql.apollo.api.Response
import com.alralin.graphql.api.PayAndSaveCardMutation

internal object PayAndSaveCardFieldExtractor :
    (Response<PayAndSaveCardMutation.Data>) -> PayAndSaveCardMutation.PayAndSaveCard? {
    override fun invoke(
        response: Response<PayAndSaveCardMutation.Data>,
    ): PayAndSaveCardMutation.PayAndSaveCard? = response.data()?.payAndSaveCard
}
