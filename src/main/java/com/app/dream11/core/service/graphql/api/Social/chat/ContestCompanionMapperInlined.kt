/*
 * Implements the onPlayFromMediaId mapper interface for Contest; map forwards the response reader
 * to Contest.invoke and returns its result.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class ContestCompanionMapperInlined :
	onPlayFromMediaId<DynamicContestChatCardQuery.Contest> {

	public override fun map(responseReader: onPrepareFromMediaId): DynamicContestChatCardQuery.Contest =
			DynamicContestChatCardQuery.Contest.invoke(responseReader)
}
