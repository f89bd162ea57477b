/*
 * Reads an optional flag from a list-item reader by handing FlagReader to Instrument; a null
 * result passes straight through.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

internal object FlagFieldReader : Function1<onPrepareFromMediaId.invoke, TourPillsQuery.Flag?> {
  override fun invoke(reader: onPrepareFromMediaId.invoke): TourPillsQuery.Flag? =
      reader.Instrument(FlagReader)
}
