/*
 * Writes the four variables of a ContestShareQuery to the given writer, reading each one from the
 * query passed in at construction.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.type.CustomType
import java.io.IOException
import o.onMediaButtonEvent
import o.onPlay

/** Writes the query variables: site, matchId, tourId and the contestId as an ID scalar. */
class ContestShareQueryVariablesMarshaller(
	private val query: `ContestShareQuery`
) : onMediaButtonEvent {
    @Throws(IOException::class)
    override fun marshal(writer: onPlay) {
       writer.valueOf("site", this@ContestShareQueryVariablesMarshaller.query.site)
       writer.valueOf("matchId", this@ContestShareQueryVariablesMarshaller.query.matchId)
       writer.valueOf("tourId", this@ContestShareQueryVariablesMarshaller.query.tourId)
       // Unlike the three plain values above, contestId is written with CustomType.ID, which tags
       // it as that custom scalar.
       writer.`$values`("contestId", CustomType.ID, this@ContestShareQueryVariablesMarshaller.query.contestId)
    }
}
