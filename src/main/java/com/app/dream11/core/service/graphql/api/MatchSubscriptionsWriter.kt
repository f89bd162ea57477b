/*
 * Serializes notification subscriptions into a response list, writing each one as a nested object
 * produced by its marshaller.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object MatchSubscriptionsWriter :
    Function2<List<PromotionalMatchesQuery.NotificationSubscription>?, ListItemWriter, Unit> {
  override fun invoke(value: List<PromotionalMatchesQuery.NotificationSubscription>?, listItemWriter: ListItemWriter) {
    // A null list behaves like an empty one, so nothing is written.
    if (value != null) {
      for (item in value) {
        listItemWriter.writeObject(item.marshaller())
      }
    }
  }
}
