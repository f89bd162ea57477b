/*
 * Returns the deleteCard field of an Apollo mutation response, null when the response data or that
 * field is missing.
 */
package o

import com.apollographql.apollo.api.Response
import com.alralin.graphql.api.DeleteCardMutation

internal object DeleteCardFieldExtractor :
    (Response<DeleteCardMutation.Data>) -> DeleteCardMutation.DeleteCard? {
    override fun invoke(
        response: Response<DeleteCardMutation.Data>,
    ): DeleteCardMutation.DeleteCard? = response.data()?.deleteCard
}
