/*
 * Reads one Artwork1 by calling the reader's Instrument with a block that builds the item through
 * Artwork1.invoke on the value the block receives.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Artwork1
import o.onPrepareFromMediaId

private object LiveBroadcast1ArtworkReader : Function1<onPrepareFromMediaId.invoke, Artwork1> {
    override fun invoke(reader: onPrepareFromMediaId.invoke): Artwork1 = reader.Instrument<Artwork1> {
		Artwork1.invoke(it)
	}
}
