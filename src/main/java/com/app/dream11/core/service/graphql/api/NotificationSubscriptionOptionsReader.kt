/*
 * Builds a NotificationSubscriptionOption from an object reader; as a stateless singleton function
 * it serves as the element reader that NotificationSubscriptionOptionsListReader hands on.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.HomeUpcomingMatchesQuery.NotificationSubscriptionOption
import o.onPrepareFromMediaId

internal object NotificationSubscriptionOptionsReader :
    (onPrepareFromMediaId) -> NotificationSubscriptionOption {
   override operator fun invoke(reader: onPrepareFromMediaId): NotificationSubscriptionOption =
      NotificationSubscriptionOption(reader)
}
