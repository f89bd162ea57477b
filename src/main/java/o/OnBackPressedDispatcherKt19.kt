/*
 * Unwraps a setSessionActivity of dynamic contest chat card data, returning its valueOf() result
 * directly, so callers must handle a null value.
 */
package o

import com.app.dream11.core.service.graphql.api.Social.chat.DynamicContestChatCardQuery

object OnBackPressedDispatcherKt19 : Function1<setSessionActivity<DynamicContestChatCardQuery.Data>, DynamicContestChatCardQuery.Data?> {
    override fun invoke(response: setSessionActivity<DynamicContestChatCardQuery.Data>): DynamicContestChatCardQuery.Data? = response.valueOf()
}
