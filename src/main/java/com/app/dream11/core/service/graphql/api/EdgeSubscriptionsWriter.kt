/*
 * Writes notification subscriptions through a ListItemWriter, one writeObject call per element
 * with that element's marshaller, in list order; a null or empty list produces no calls.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object EdgeSubscriptionsWriter : Function2<List<HomeUpcomingMatchesQuery.NotificationSubscription>?, ResponseWriter.ListItemWriter, Unit> {
  public override operator fun invoke(list: List<HomeUpcomingMatchesQuery.NotificationSubscription>?,
      listItemWriter: ResponseWriter.ListItemWriter): Unit {
    list?.forEach { it.marshaller().also{ listItemWriter.writeObject(it) } }
  }
}
