/*
 * Mapper for Tour that forwards the response reader to Tour.invoke, the same call
 * ContestCompanionInvokeTour makes.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class TourCompanionMapperInlined : onPlayFromMediaId<DynamicContestChatCardQuery.Tour> {

	override fun map(responseReader: onPrepareFromMediaId): DynamicContestChatCardQuery.Tour =
			DynamicContestChatCardQuery.Tour.invoke(responseReader)
}
