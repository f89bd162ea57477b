/*
 * Serialises NotificationSubscriptionOption2 lists by handing each element's marshaller to the
 * item writer, in list order.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepare

internal object NotificationSubscription2ListWriter : Function2<List<ShmeUpcomingMatchesQuery.NotificationSubscriptionOption2>?,
    onPrepare._2, Unit> {
  override fun invoke(notificationSubscription:
      List<ShmeUpcomingMatchesQuery.NotificationSubscriptionOption2>?, listItemWriter: onPrepare._2) {
    // Writes each option through its own marshaller
    notificationSubscription?.forEach {
      listItemWriter.`$values`(it.marshaller())
    }
  }
}
