/*
 * Unwraps a setSessionActivity of search query data by returning its valueOf() result, which may
 * be null.
 */
package o

import com.app.dream11.core.service.graphql.api.Social.chat.GetSearchQuery

object OnBackPressedDispatcherKt27 : Function1<setSessionActivity<GetSearchQuery.Data>, GetSearchQuery.Data?> {
    override fun invoke(response: setSessionActivity<GetSearchQuery.Data>): GetSearchQuery.Data? = response.valueOf()
}
