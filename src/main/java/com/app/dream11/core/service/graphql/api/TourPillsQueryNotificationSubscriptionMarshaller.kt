package com.app.dream11.core.service.graphql.api

import o.onPrepare

internal object TourPillsQueryNotificationSubscriptionMarshaller : Function2<List<TourPillsQuery.NotificationSubscriptionOption>?,
    onPrepare._2, Unit> {
  override fun invoke(list: List<TourPillsQuery.NotificationSubscriptionOption>?, listItemWriter: onPrepare._2) {
    // Elements are non-null by type, so marshaller() is called directly; a null list writes
    // nothing.
    list?.forEach { value -> listItemWriter.`$values`(value.marshaller()) }
  }
}
