package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

// Reads one list item as an ImageUrl object.
internal object ImageUrlFieldReader : Function1<onPrepareFromMediaId.invoke,
    WatchAlneRenLiveQuery.ImageUrl?> {
  /**
   * The result is nullable, so callers must handle a missing list element.
   */
  override fun invoke(`reader`: onPrepareFromMediaId.invoke): WatchAlneRenLiveQuery.ImageUrl? =
      reader.Instrument(ImageUrlReader)
}
