/*
 * Mapper for Match that forwards the response reader to Match.invoke; ContestCompanionInvokeMatch
 * offers the same call as a Function1.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class MatchCompanionMapperInlined : onPlayFromMediaId<DynamicContestChatCardQuery.Match> {

	override fun map(responseReader: onPrepareFromMediaId): DynamicContestChatCardQuery.Match =
			DynamicContestChatCardQuery.Match.invoke(responseReader)
}
