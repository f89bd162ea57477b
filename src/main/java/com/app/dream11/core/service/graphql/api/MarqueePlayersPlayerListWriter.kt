/*
 * Writes every Player in list order through `$values`; a null item still produces one call, with
 * null, while a null list writes nothing.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Player
import o.onPrepare

private object MarqueePlayersPlayerListWriter : Function2<List<Player?>?, onPrepare._2, Unit> {
    override fun invoke(list: List<Player?>?, listItemWriter: onPrepare._2) {
		list?.forEach { listItem ->
			listItemWriter.`$values`(listItem?.marshaller())}
	}
}
