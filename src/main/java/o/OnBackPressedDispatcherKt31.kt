/*
 * Unwraps a setSessionActivity of user status data, returning its valueOf() result, which callers
 * must treat as possibly null.
 */
package o

import com.app.dream11.core.service.graphql.api.Social.chat.GetUserStatusQuery

object OnBackPressedDispatcherKt31 : Function1<setSessionActivity<GetUserStatusQuery.Data>, GetUserStatusQuery.Data?> {
    override fun invoke(response: setSessionActivity<GetUserStatusQuery.Data>): GetUserStatusQuery.Data? = response.valueOf()
}
