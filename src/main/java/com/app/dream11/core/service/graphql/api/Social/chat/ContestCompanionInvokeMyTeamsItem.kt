/*
 * Object-level step that ContestCompanionInvokeMyTeams hands to Instrument; it returns
 * MyTeam.invoke applied to the reader it receives.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.onPrepareFromMediaId

internal object ContestCompanionInvokeMyTeamsItem :
	Function1<onPrepareFromMediaId, DynamicContestChatCardQuery.MyTeam> {

	public override fun invoke(reader: onPrepareFromMediaId): DynamicContestChatCardQuery.MyTeam =
			DynamicContestChatCardQuery.MyTeam.invoke(reader)
}
