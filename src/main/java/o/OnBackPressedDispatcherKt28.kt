/*
 * Unwraps a setSessionActivity of a group's unread count data, returning its nullable valueOf()
 * result directly, so callers receive null unchanged.
 */
package o

import com.app.dream11.core.service.graphql.api.Social.chat.FetchUnreadCountOfAGroupQuery

object OnBackPressedDispatcherKt28 : Function1<setSessionActivity<FetchUnreadCountOfAGroupQuery.Data>, FetchUnreadCountOfAGroupQuery.Data?> {
    override fun invoke(response: setSessionActivity<FetchUnreadCountOfAGroupQuery.Data>): FetchUnreadCountOfAGroupQuery.Data? = response.valueOf()
}
