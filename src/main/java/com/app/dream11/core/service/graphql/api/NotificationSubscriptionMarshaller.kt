/*
 * Writes a list of subscription options through the list item writer, one call per option using
 * that option's marshaller; a null list writes nothing.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.HomeUpcomingMatchesQuery.NotificationSubscriptionOption
import o.onPrepare

internal object NotificationSubscriptionMarshaller :
    (List<NotificationSubscriptionOption>?, onPrepare._2) -> Unit {
   override operator fun invoke(`value`: List<NotificationSubscriptionOption>?,
      listItemWriter: onPrepare._2) {
    // The elements are non-null, so each marshaller is called with no null check.
    `value`?.forEach { value_ ->
      listItemWriter.`$values`(value_.marshaller())
    }
  }
}
