/*
 * Function object form of Tour.invoke: each call passes the reader through and returns the parsed
 * Tour.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.onPrepareFromMediaId

internal object ContestCompanionInvokeTour : Function1<onPrepareFromMediaId, DynamicContestChatCardQuery.Tour> {
	public override fun invoke(reader: onPrepareFromMediaId): DynamicContestChatCardQuery.Tour =
			DynamicContestChatCardQuery.Tour.invoke(reader)
}
