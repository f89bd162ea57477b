/*
 * Builds a TourMatch object from a response reader by delegating to TourMatch.invoke; the mapper
 * keeps no state of its own.
 */
package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class TourMatchFieldMapper : onPlayFromMediaId<PromotionalMatchesQuery.TourMatch> {
  override fun map(responseReader: onPrepareFromMediaId): PromotionalMatchesQuery.TourMatch =
      PromotionalMatchesQuery.TourMatch.invoke(responseReader)
}
