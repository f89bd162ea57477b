/*
 * Writes each Artwork of a nullable list by passing its marshaller() result to the item writer's
 * `$values`, in list order; a null list writes nothing.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Artwork
import o.onPrepare

private object LiveBroadcastArtworkListWriter : Function2<List<Artwork>?, onPrepare._2, Unit> {
    override fun invoke(list: List<Artwork>?, listItemWriter: onPrepare._2) {
		list?.forEach { listItem ->
			listItemWriter.`$values`(listItem.marshaller())}
	}
}
