/*
 * Wraps Contest.invoke as a Function1 value; it does the same work as
 * ContestCompanionMapperInlined.map, without the mapper interface.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.onPrepareFromMediaId

internal object DataCompanionInvokeContest : Function1<onPrepareFromMediaId, DynamicContestChatCardQuery.Contest> {
	public override fun invoke(reader: onPrepareFromMediaId): DynamicContestChatCardQuery.Contest =
			DynamicContestChatCardQuery.Contest.invoke(reader)
}
