package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

/**
 * Wraps AlneRenVideoPlayerLive.invoke as a Function1 so it can be passed as a value.
 */
internal object AlneRenVideoPlayerLiveReader : Function1<onPrepareFromMediaId,
    WatchAlneRenLiveQuery.AlneRenVideoPlayerLive> {
  override fun invoke(`reader`: onPrepareFromMediaId): WatchAlneRenLiveQuery.AlneRenVideoPlayerLive =
      WatchAlneRenLiveQuery.AlneRenVideoPlayerLive.invoke(reader)
}
