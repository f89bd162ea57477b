/*
 * Unwraps a setSessionActivity of direct-message chat card data, returning its valueOf() result,
 * which callers must treat as possibly null.
 */
package o

import com.app.dream11.core.service.graphql.api.Social.chat.DMChatCardDataQuery

object OnBackPressedDispatcherKt18 : Function1<setSessionActivity<DMChatCardDataQuery.Data>, DMChatCardDataQuery.Data?> {
    override fun invoke(response: setSessionActivity<DMChatCardDataQuery.Data>): DMChatCardDataQuery.Data? = response.valueOf()
}
