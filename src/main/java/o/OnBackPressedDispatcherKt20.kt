/*
 * Unwraps a setSessionActivity of dynamic team share chat card data, returning its nullable
 * valueOf() result directly, so callers receive null unchanged.
 */
package o

import com.app.dream11.core.service.graphql.api.Social.chat.DynamicTeamShareChatCardQuery

object OnBackPressedDispatcherKt20 : Function1<setSessionActivity<DynamicTeamShareChatCardQuery.Data>, DynamicTeamShareChatCardQuery.Data?> {
    override fun invoke(response: setSessionActivity<DynamicTeamShareChatCardQuery.Data>): DynamicTeamShareChatCardQuery.Data? = response.valueOf()
}
