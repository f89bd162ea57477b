/*
 * Builds a Tour object from a response reader by delegating to Tour.invoke; the mapper keeps no
 * state.
 */
package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class TourFieldMapper : onPlayFromMediaId<PromotionalMatchesQuery.Tour> {
  override fun map(responseReader: onPrepareFromMediaId): PromotionalMatchesQuery.Tour =
      PromotionalMatchesQuery.Tour.invoke(responseReader)
}
