/*
 * Builds a non-null Flag from a reader by delegating to TourPillsQuery.Flag.invoke;
 * FlagFieldReader passes this object to Instrument.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

internal object FlagReader : Function1<onPrepareFromMediaId, TourPillsQuery.Flag> {
  override fun invoke(reader: onPrepareFromMediaId): TourPillsQuery.Flag =
      TourPillsQuery.Flag.invoke(reader)
}
