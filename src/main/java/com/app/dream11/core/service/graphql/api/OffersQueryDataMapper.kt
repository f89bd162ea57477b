package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

/**
 * Holds no state; all field parsing happens in OffersQuery.Data.invoke.
 */
class OffersQueryDataMapper : onPlayFromMediaId<OffersQuery.Data> {
  override fun map(responseReader: onPrepareFromMediaId): OffersQuery.Data =
      OffersQuery.Data.invoke(responseReader)
}
