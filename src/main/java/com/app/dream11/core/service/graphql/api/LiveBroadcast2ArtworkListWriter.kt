/*
 * Writes each Artwork2 of a nullable list by passing its marshaller() result to the item writer's
 * `$values`, in list order; a null list writes nothing.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Artwork2
import o.onPrepare

private object LiveBroadcast2ArtworkListWriter : Function2<List<Artwork2>?, onPrepare._2, Unit> {
    override fun invoke(list: List<Artwork2>?, listItemWriter: onPrepare._2) {
		list?.forEach { listItem ->
			listItemWriter.`$values`(listItem.marshaller())}
	}
}
