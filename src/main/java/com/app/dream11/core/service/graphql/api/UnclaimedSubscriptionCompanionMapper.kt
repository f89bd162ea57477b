/*
 * Implements the onPlayFromMediaId map contract for UnclaimedSubscription by passing the reader
 * unchanged to UnclaimedSubscription.invoke, which does the reading.
 */
package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class UnclaimedSubscriptionCompanionMapper : onPlayFromMediaId<WatchAlneRenLiveQuery.UnclaimedSubscription> {
  override fun map(reader: onPrepareFromMediaId):
      WatchAlneRenLiveQuery.UnclaimedSubscription = WatchAlneRenLiveQuery.UnclaimedSubscription.invoke(reader)
}
