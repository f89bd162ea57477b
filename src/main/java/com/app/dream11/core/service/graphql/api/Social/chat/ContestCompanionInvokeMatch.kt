/*
 * Function object form of Match.invoke: each call passes the reader on and returns the parsed
 * Match unchanged.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.onPrepareFromMediaId

internal object ContestCompanionInvokeMatch : Function1<onPrepareFromMediaId, DynamicContestChatCardQuery.Match> {
	public override fun invoke(reader: onPrepareFromMediaId): DynamicContestChatCardQuery.Match =
			DynamicContestChatCardQuery.Match.invoke(reader)
}
