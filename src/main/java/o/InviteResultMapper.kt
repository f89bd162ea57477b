/*
 * Pulls the invite mutation's message for SocialFeature.inviteToContest, giving null when
 * inviteToContestMutation is missing.
 */
package o

import com.app.dream11.core.service.graphql.api.Social.contestInvitation.InviteToContestMutation

internal object InviteResultMapper :
    (InviteToContestMutation.Data) -> String? {

    override fun invoke(dataResponse: InviteToContestMutation.Data): String? {
        return dataResponse.inviteToContestMutation?.message
    }
}
