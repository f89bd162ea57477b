/*
 * Exposes LiveBroadcast.invoke as a function object for nested reads; LiveBroadcastMapper
 * delegates to the same factory for top-level mapping.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.PromotionalMatchesQuery.LiveBroadcast
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * LiveBroadcast factory function used for reading nested objects
 */
internal object MatchLiveBroadcastReader : Function1<ResponseReader, LiveBroadcast> {
  public override fun invoke(reader: ResponseReader): LiveBroadcast = LiveBroadcast.invoke(reader)
}
