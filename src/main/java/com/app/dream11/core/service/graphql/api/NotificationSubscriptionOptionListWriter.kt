/*
 * Serializes NotificationSubscriptionOption objects through the item writer, making one call per
 * element in list order.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepare

object NotificationSubscriptionOptionListWriter : (
    List<ShmeUpcomingMatchesQuery.NotificationSubscriptionOption>?,
    onPrepare._2
  ) -> Unit {

  // Writes each item's marshaller into the list.
  override fun invoke(
    `value`: List<ShmeUpcomingMatchesQuery.NotificationSubscriptionOption>?,
    listItemWriter: onPrepare._2
  ) {
    // A null list makes no calls, and the element type does not allow nulls.
    `value`?.forEach { option ->
      listItemWriter.`$values`(option.marshaller())
    }
  }
}
