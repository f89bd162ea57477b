/*
 * Reads one Artwork2 by calling the reader's Instrument with a block that builds the item through
 * Artwork2.invoke on the value the block receives.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Artwork2
import o.onPrepareFromMediaId

private object LiveBroadcast2ArtworkReader : Function1<onPrepareFromMediaId.invoke, Artwork2> {
    override fun invoke(reader: onPrepareFromMediaId.invoke): Artwork2 = reader.Instrument<Artwork2> {
		Artwork2.invoke(it)
	}
}
