/*
 * Adapts EffectiveEntryFee.invoke to a Function1 value, so it can be passed wherever a
 * reader-to-object function is expected.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.onPrepareFromMediaId

internal object ContestCompanionInvokeEffectiveEntryFee :
	Function1<onPrepareFromMediaId, DynamicContestChatCardQuery.EffectiveEntryFee> {

	public override fun invoke(reader: onPrepareFromMediaId): DynamicContestChatCardQuery.EffectiveEntryFee =
			DynamicContestChatCardQuery.EffectiveEntryFee.invoke(reader)
}
