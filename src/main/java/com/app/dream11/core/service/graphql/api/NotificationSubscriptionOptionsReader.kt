package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.HomeUpcomingMatchesQuery.NotificationSubscriptionOption
import o.onPrepareFromMediaId
import kotlin.jvm.functions.Function1 as setInputMethod

/**
 * NotificationSubscriptionOptionsListReader passes this singleton to Instrument, so it must hold
 * no state between calls.
 */
internal object NotificationSubscriptionOptionsReader :
    setInputMethod<onPrepareFromMediaId, NotificationSubscriptionOption> {
   override operator fun invoke(reader: onPrepareFromMediaId): NotificationSubscriptionOption =
      NotificationSubscriptionOption(reader)
}
