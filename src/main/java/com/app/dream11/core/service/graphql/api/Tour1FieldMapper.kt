/*
 * Builds a Tour1 object from a response reader by delegating to Tour1.invoke; the mapper keeps no
 * state.
 */
package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class Tour1FieldMapper : onPlayFromMediaId<PromotionalMatchesQuery.Tour1> {
  override fun map(responseReader: onPrepareFromMediaId): PromotionalMatchesQuery.Tour1 =
      PromotionalMatchesQuery.Tour1.invoke(responseReader)
}
