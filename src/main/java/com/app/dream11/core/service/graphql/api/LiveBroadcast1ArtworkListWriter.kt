/*
 * Writes each Artwork1 of a nullable list by passing its marshaller() result to the item writer's
 * `$values`, in list order; a null list writes nothing.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Artwork1
import o.onPrepare

private object LiveBroadcast1ArtworkListWriter : Function2<List<Artwork1>?, onPrepare._2, Unit> {
    override fun invoke(list: List<Artwork1>?, listItemWriter: onPrepare._2) {
		list?.forEach { listItem ->
			listItemWriter.`$values`(listItem.marshaller())}
	}
}
