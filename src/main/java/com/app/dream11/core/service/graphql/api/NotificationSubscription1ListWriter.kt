/*
 * Serialises NotificationSubscriptionOption1 lists by handing each element's marshaller to the
 * item writer, in list order.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepare

internal object NotificationSubscription1ListWriter : Function2<List<ShmeUpcomingMatchesQuery.NotificationSubscriptionOption1>?,
    onPrepare._2, Unit> {
  override fun invoke(notificationSubscription: List<ShmeUpcomingMatchesQuery.NotificationSubscriptionOption1>?,
      listItemWriter: onPrepare._2) {
    // Writes each option through its own marshaller
    notificationSubscription?.forEach {
      listItemWriter.`$values`(it.marshaller())
    }
  }
}
