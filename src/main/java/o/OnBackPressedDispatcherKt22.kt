/*
 * Unwraps a setSessionActivity of message request count data, returning its valueOf() result
 * directly, so callers must handle a null value.
 */
package o

import com.app.dream11.core.service.graphql.api.Social.chat.MessageRequestCountQuery

object OnBackPressedDispatcherKt22 : Function1<setSessionActivity<MessageRequestCountQuery.Data>, MessageRequestCountQuery.Data?> {
    override fun invoke(response: setSessionActivity<MessageRequestCountQuery.Data>): MessageRequestCountQuery.Data? = response.valueOf()
}
