/*
 * Exposes SameTeamRefund.invoke as a Function1 object so the SameTeamRefund parser can be passed
 * as a value, adding no checks.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.onPrepareFromMediaId

internal object ContestCompanionInvokeSameTeamRefund :
	Function1<onPrepareFromMediaId, DynamicContestChatCardQuery.SameTeamRefund> {

	public override fun invoke(reader: onPrepareFromMediaId): DynamicContestChatCardQuery.SameTeamRefund =
			DynamicContestChatCardQuery.SameTeamRefund.invoke(reader)
}
