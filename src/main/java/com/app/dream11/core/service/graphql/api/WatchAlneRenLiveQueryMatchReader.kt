package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

/**
 * Function1 wrapper around Match.invoke; all parsing happens there, not here.
 */
internal object WatchAlneRenLiveQueryMatchReader : Function1<onPrepareFromMediaId, WatchAlneRenLiveQuery.Match> {
  override fun invoke(`reader`: onPrepareFromMediaId): WatchAlneRenLiveQuery.Match =
      WatchAlneRenLiveQuery.Match.invoke(reader)
}
