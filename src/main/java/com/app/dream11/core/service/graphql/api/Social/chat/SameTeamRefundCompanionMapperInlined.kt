/*
 * Mapper for SameTeamRefund; map forwards the response reader to SameTeamRefund.invoke, matching
 * ContestCompanionInvokeSameTeamRefund but through the mapper interface.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class SameTeamRefundCompanionMapperInlined :
	onPlayFromMediaId<DynamicContestChatCardQuery.SameTeamRefund> {

	public override fun map(responseReader: onPrepareFromMediaId): DynamicContestChatCardQuery.SameTeamRefund =
			DynamicContestChatCardQuery.SameTeamRefund.invoke(responseReader)
}
