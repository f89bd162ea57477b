/*
 * Maps a response reader to Data through Data.invoke; its body matches DataCompanionMapperInlined,
 * so either mapper gives the same result.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class ResponseFieldMapperInlined :
	onPlayFromMediaId<DynamicContestChatCardQuery.Data> {

	public override fun map(responseReader: onPrepareFromMediaId): DynamicContestChatCardQuery.Data =
			DynamicContestChatCardQuery.Data.invoke(responseReader)
}
