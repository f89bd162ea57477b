/*
 * Wraps EntryFee.invoke as a Function1 object, so the EntryFee parser can be passed as a value.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.onPrepareFromMediaId

internal object ContestCompanionInvokeEntryFee :
	Function1<onPrepareFromMediaId, DynamicContestChatCardQuery.EntryFee> {

	public override fun invoke(reader: onPrepareFromMediaId): DynamicContestChatCardQuery.EntryFee =
			DynamicContestChatCardQuery.EntryFee.invoke(reader)
}
