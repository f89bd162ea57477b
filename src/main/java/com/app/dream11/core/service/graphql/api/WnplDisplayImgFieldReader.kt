package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

// Reads one list item as a WnplDisplayImg object.
internal object WnplDisplayImgFieldReader : Function1<onPrepareFromMediaId.invoke,
    WatchAlneRenLiveQuery.WnplDisplayImg?> {
  /**
   * May return null, so the list it builds can hold null display images.
   */
  override fun invoke(`reader`: onPrepareFromMediaId.invoke): WatchAlneRenLiveQuery.WnplDisplayImg?
      = reader.Instrument(WnplDisplayImgReader)
}
