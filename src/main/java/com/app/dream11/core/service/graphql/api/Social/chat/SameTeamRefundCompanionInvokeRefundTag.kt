/*
 * Function1 form of RefundTag.invoke: each call forwards the reader and returns the parsed
 * RefundTag, with no extra checks.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.onPrepareFromMediaId

internal object SameTeamRefundCompanionInvokeRefundTag :
	Function1<onPrepareFromMediaId, DynamicContestChatCardQuery.RefundTag> {

	public override fun invoke(reader: onPrepareFromMediaId): DynamicContestChatCardQuery.RefundTag =
			DynamicContestChatCardQuery.RefundTag.invoke(reader)
}
