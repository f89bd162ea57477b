package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Artwork
import o.onPrepareFromMediaId

/**
 * The result comes from reader.Instrument, and the lambda hands its argument to Artwork.invoke.
 */
private object ShmeUpcomingMatchesQueryLiveBroadcastArtworkReader : Function1<onPrepareFromMediaId.invoke, Artwork> {
    override fun invoke(reader: onPrepareFromMediaId.invoke): Artwork = reader.Instrument<Artwork> {
		Artwork.invoke(it)
	}
}
