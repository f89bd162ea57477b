/*
 * Wraps UnclaimedSubscription.invoke as a stateless Function1 object, so the same reading can be
 * passed around as a value.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

internal object UnclaimedSubscriptionReader : Function1<onPrepareFromMediaId,
    WatchAlneRenLiveQuery.UnclaimedSubscription> {
  override fun invoke(`reader`: onPrepareFromMediaId): WatchAlneRenLiveQuery.UnclaimedSubscription =
      WatchAlneRenLiveQuery.UnclaimedSubscription.invoke(reader)
}
