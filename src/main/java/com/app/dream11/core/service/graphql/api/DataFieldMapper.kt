/*
 * Builds the query's Data object from a response reader by delegating to Data.invoke; the mapper
 * keeps no state.
 */
package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class DataFieldMapper : onPlayFromMediaId<PromotionalMatchesQuery.Data> {
  override fun map(responseReader: onPrepareFromMediaId): PromotionalMatchesQuery.Data =
      PromotionalMatchesQuery.Data.invoke(responseReader)
}
