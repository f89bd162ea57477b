/*
 * Maps a setSessionActivity of accept-message-request mutation data to its acceptMessageRequestV2
 * flag, or to null when valueOf() yields null.
 */
package o

import com.app.dream11.core.service.graphql.api.Social.chat.AcceptMessageRequestMutation

object OnBackPressedDispatcherKt1 : Function1<setSessionActivity<AcceptMessageRequestMutation.Data>, Boolean?> {
    override fun invoke(response: setSessionActivity<AcceptMessageRequestMutation.Data>): Boolean? = response.valueOf()?.acceptMessageRequestV2
}
