/*
 * Serializes notification subscription options into a response list, writing each element in list
 * order as a nested object from its marshaller.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object NotificationSubscriptionOptionsWriter :
    Function2<List<PromotionalMatchesQuery.NotificationSubscriptionOption>?, ListItemWriter,
    Unit> {
  override
  fun invoke(value: List<PromotionalMatchesQuery.NotificationSubscriptionOption>?,
      listItemWriter: ListItemWriter) {
    // A null list writes no items.
    if (value != null) {
      for (item in value) {
        listItemWriter.writeObject(item.marshaller())
      }
    }
  }
}
