/*
 * Wraps WatchNowPayLater.invoke as a stateless Function1 object, so the same reading can be handed
 * over as a value.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

internal object WatchNowPayLaterReader : Function1<onPrepareFromMediaId,
    WatchAlneRenLiveQuery.WatchNowPayLater> {
  override fun invoke(`reader`: onPrepareFromMediaId): WatchAlneRenLiveQuery.WatchNowPayLater =
      WatchAlneRenLiveQuery.WatchNowPayLater.invoke(reader)
}
