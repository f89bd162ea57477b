/*
 * Mapper interface form of EntryFee parsing; map gives the reader to EntryFee.invoke, as
 * ContestCompanionInvokeEntryFee does in Function1 form.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class EntryFeeCompanionMapperInlined :
	onPlayFromMediaId<DynamicContestChatCardQuery.EntryFee> {

	public override fun map(responseReader: onPrepareFromMediaId): DynamicContestChatCardQuery.EntryFee =
			DynamicContestChatCardQuery.EntryFee.invoke(responseReader)
}
