/*
 * Builds a non-null TourPills from a reader by delegating to TourPillsQuery.TourPills.invoke, with
 * no extra checks or defaults.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

internal object TourPillsReader : Function1<onPrepareFromMediaId, TourPillsQuery.TourPills> {
  override fun invoke(reader: onPrepareFromMediaId): TourPillsQuery.TourPills =
      TourPillsQuery.TourPills.invoke(reader)
}
