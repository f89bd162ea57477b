/*
 * Writes each MyTeam's marshaller to the list-item writer, one call per item in list order.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.onPrepare

internal object ContestMarshallerMyTeams : Function2<List<DynamicContestChatCardQuery.MyTeam>?, onPrepare._2, Unit> {
	public override fun invoke(list: List<DynamicContestChatCardQuery.MyTeam>?, listItemWriter: onPrepare._2): Unit {
		// A null list returns without writing anything.
		if (list == null) return
		list.forEach { item ->
			listItemWriter.`$values`(item.marshaller())
		}
	}
}
