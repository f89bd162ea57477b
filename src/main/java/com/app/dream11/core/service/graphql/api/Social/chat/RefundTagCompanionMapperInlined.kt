/*
 * Mapper for RefundTag; map passes the response reader to RefundTag.invoke, the same call
 * SameTeamRefundCompanionInvokeRefundTag makes as a Function1.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class RefundTagCompanionMapperInlined :
	onPlayFromMediaId<DynamicContestChatCardQuery.RefundTag> {

	public override fun map(responseReader: onPrepareFromMediaId): DynamicContestChatCardQuery.RefundTag =
			DynamicContestChatCardQuery.RefundTag.invoke(responseReader)
}
