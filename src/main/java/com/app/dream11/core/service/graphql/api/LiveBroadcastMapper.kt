/*
 * Adapts Apollo's ResponseFieldMapper interface for LiveBroadcast via LiveBroadcast.invoke, the
 * same factory MatchLiveBroadcastReader calls for nested reads.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.PromotionalMatchesQuery.LiveBroadcast
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class LiveBroadcastMapper : ResponseFieldMapper<LiveBroadcast> {
  public override fun map(responseReader: ResponseReader): LiveBroadcast = LiveBroadcast.invoke(responseReader)
}
