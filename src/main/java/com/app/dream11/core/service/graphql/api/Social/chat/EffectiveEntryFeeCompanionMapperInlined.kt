/*
 * Implements onPlayFromMediaId for EffectiveEntryFee: map forwards the response reader to
 * EffectiveEntryFee.invoke, the call ContestCompanionInvokeEffectiveEntryFee makes as a Function1.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class EffectiveEntryFeeCompanionMapperInlined :
	onPlayFromMediaId<DynamicContestChatCardQuery.EffectiveEntryFee> {

	public override fun map(responseReader: onPrepareFromMediaId): DynamicContestChatCardQuery.EffectiveEntryFee =
			DynamicContestChatCardQuery.EffectiveEntryFee.invoke(responseReader)
}
