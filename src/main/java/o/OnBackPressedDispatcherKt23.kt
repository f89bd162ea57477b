/*
 * Unwraps a setSessionActivity of opponent information for the chat window, returning its nullable
 * valueOf() result directly, so callers receive any null unchanged.
 */
package o

import com.app.dream11.core.service.graphql.api.Social.chat.GetOpponentInformationForChatWindowQuery

object OnBackPressedDispatcherKt23 : Function1<setSessionActivity<GetOpponentInformationForChatWindowQuery.Data>, GetOpponentInformationForChatWindowQuery.Data?> {
    override fun invoke(response: setSessionActivity<GetOpponentInformationForChatWindowQuery.Data>): GetOpponentInformationForChatWindowQuery.Data? = response.valueOf()
}
