package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as GraphqlResponseReader
import o.onPrepareFromMediaId

/**
 * Per-item list reader: opens each element's nested object and hands it to
 * NotificationSubscriptionReader.
 */
internal object ShmeUpcomingMatchesQueryEdgeNotificationSubscriptions1Reader : Function1<GraphqlResponseReader.ListItemReader, ShmeUpcomingMatchesQuery.NotificationSubscription1> {
  override fun invoke(reader: GraphqlResponseReader.ListItemReader): ShmeUpcomingMatchesQuery.NotificationSubscription1 = reader.readObject { Edge1NotificationSubscriptionReader(onPrepareFromMediaId.of(it)) }
}
