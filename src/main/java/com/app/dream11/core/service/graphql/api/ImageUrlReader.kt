/*
 * Exposes ImageUrl.invoke as a Function1 value, which ImageUrlFieldReader hands to
 * reader.Instrument to read list items.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

internal object ImageUrlReader : Function1<onPrepareFromMediaId, WatchAlneRenLiveQuery.ImageUrl> {
  override fun invoke(`reader`: onPrepareFromMediaId): WatchAlneRenLiveQuery.ImageUrl =
      WatchAlneRenLiveQuery.ImageUrl.invoke(reader)
}
