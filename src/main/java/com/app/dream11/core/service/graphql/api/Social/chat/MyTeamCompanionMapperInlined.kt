/*
 * Mapper for MyTeam; map calls MyTeam.invoke directly, the same step
 * ContestCompanionInvokeMyTeamsItem runs for each list item.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class MyTeamCompanionMapperInlined :
	onPlayFromMediaId<DynamicContestChatCardQuery.MyTeam> {

	public override fun map(responseReader: onPrepareFromMediaId): DynamicContestChatCardQuery.MyTeam =
			DynamicContestChatCardQuery.MyTeam.invoke(responseReader)
}
