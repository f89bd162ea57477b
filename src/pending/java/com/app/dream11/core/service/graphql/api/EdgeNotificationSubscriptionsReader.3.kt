package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as GraphqlResponseReader

/**
 * Per-item list reader: opens each element's nested object and hands it to
 * NotificationSubscriptionReader.
 */
internal object EdgeNotificationSubscriptionsReader : Function1<GraphqlResponseReader.ObjectReader, ShmeUpcomingMatchesQuery.NotificationSubscription1> {
  override fun invoke(reader: GraphqlResponseReader.ObjectReader): ShmeUpcomingMatchesQuery.NotificationSubscription1 = reader.readObject(NotificationSubscriptionReader)
}
