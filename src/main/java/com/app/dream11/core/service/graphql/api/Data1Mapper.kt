/*
 * Implements onPlayFromMediaId for Data1, and map forwards the reader to OffersQuery.Data1.invoke.
 */
package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class Data1Mapper : onPlayFromMediaId<OffersQuery.Data1> {
  override fun map(responseReader: onPrepareFromMediaId): OffersQuery.Data1 =
      OffersQuery.Data1.invoke(responseReader)
}
