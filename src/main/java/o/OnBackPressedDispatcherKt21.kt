/*
 * Unwraps a setSessionActivity of mapped contest chat data, returning its valueOf() result
 * directly, so callers must handle a null value.
 */
package o

import com.app.dream11.core.service.graphql.api.Social.GetMappedChatOfContestQuery

object OnBackPressedDispatcherKt21 : Function1<setSessionActivity<GetMappedChatOfContestQuery.Data>, GetMappedChatOfContestQuery.Data?> {
    override fun invoke(response: setSessionActivity<GetMappedChatOfContestQuery.Data>): GetMappedChatOfContestQuery.Data? = response.valueOf()
}
