/*
 * Writes a list of notification subscriptions by passing each element's marshaller to the list
 * item writer in order, one item per subscription; a null list writes no items.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepare

internal object TourPillMatchNotificationSubscriptionsWriter : (List<TourPillsQuery.NotificationSubscription>?,
  onPrepare._2) -> Unit {
  override fun invoke(list: List<TourPillsQuery.NotificationSubscription>?, listItemWriter: onPrepare._2) {
    // Writes each subscription's marshaller as a list item
    list?.forEach { notificationSubscription -> listItemWriter.`$values`(notificationSubscription.marshaller()) }
  }
}
