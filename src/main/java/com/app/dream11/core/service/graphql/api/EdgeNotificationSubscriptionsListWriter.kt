/*
 * Writes a nullable list of NotificationSubscription1 objects as object entries, in list order,
 * using each element's marshaller.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter as GraphqlResponseWriter

internal object EdgeNotificationSubscriptionsListWriter : Function2<List<ShmeUpcomingMatchesQuery.NotificationSubscription1>?, GraphqlResponseWriter.ListItemWriter, Unit> {
  override fun invoke(item: List<ShmeUpcomingMatchesQuery.NotificationSubscription1>?, listItemWriter: GraphqlResponseWriter.ListItemWriter) {
    // A null list is skipped through the safe call, so no entries are written for it.
    item?.forEach { listItem -> listItemWriter.writeObject(listItem.marshaller()) }
  }
}
