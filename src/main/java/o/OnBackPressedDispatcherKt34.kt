/*
 * Unwraps a setSessionActivity of chat-ban status data, returning its valueOf() result directly,
 * so callers must handle a null value.
 */
package o

import com.app.dream11.core.service.graphql.api.Social.chat.IsUserBannedFromChatQuery

object OnBackPressedDispatcherKt34 : Function1<setSessionActivity<IsUserBannedFromChatQuery.Data>, IsUserBannedFromChatQuery.Data?> {
    override fun invoke(response: setSessionActivity<IsUserBannedFromChatQuery.Data>): IsUserBannedFromChatQuery.Data? = response.valueOf()
}
