/*
 * Exposes WnplDisplayImg.invoke as a Function1 value, which WnplDisplayImgFieldReader hands to
 * reader.Instrument to read list items.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

internal object WnplDisplayImgReader : Function1<onPrepareFromMediaId,
    WatchAlneRenLiveQuery.WnplDisplayImg> {
  override fun invoke(`reader`: onPrepareFromMediaId): WatchAlneRenLiveQuery.WnplDisplayImg =
      WatchAlneRenLiveQuery.WnplDisplayImg.invoke(reader)
}
