/*
 * Turns a list-item reader into a MyTeam by passing ContestCompanionInvokeMyTeamsItem to its
 * Instrument call; the cast throws if Instrument returns null or another type.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.onPrepareFromMediaId

internal object ContestCompanionInvokeMyTeams :
	Function1<onPrepareFromMediaId.invoke, DynamicContestChatCardQuery.MyTeam> {

	public override fun invoke(reader: onPrepareFromMediaId.invoke): DynamicContestChatCardQuery.MyTeam =
			reader.Instrument(ContestCompanionInvokeMyTeamsItem) as DynamicContestChatCardQuery.MyTeam
}
