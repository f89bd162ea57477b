package com.app.dream11.core.service.graphql.api

import o.onPrepare

// Writes each notification subscription of the list through its marshaller.
internal object EdgeNotificationSubscriptionsWriter :
    Function2<List<ShmeUpcomingMatchesQuery.NotificationSubscription>?, onPrepare._2, Unit> {
  override fun invoke(list: List<ShmeUpcomingMatchesQuery.NotificationSubscription>?, listItemWriter: onPrepare._2) {
    // A null list writes no items; otherwise each subscription is written in list order.
    list?.forEach {
      listItemWriter.`$values`(it.marshaller())
    }
  }
}
