/*
 * Unwraps a setSessionActivity of invite-to-contest mutation data, returning its valueOf() result
 * directly, so callers must handle a null value.
 */
package o

import com.app.dream11.core.service.graphql.api.Social.contestInvitation.InviteToContestMutation

object OnBackPressedDispatcherKt33 : Function1<setSessionActivity<InviteToContestMutation.Data>, InviteToContestMutation.Data?> {
    override fun invoke(response: setSessionActivity<InviteToContestMutation.Data>): InviteToContestMutation.Data? = response.valueOf()
}
