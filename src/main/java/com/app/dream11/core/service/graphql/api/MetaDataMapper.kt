/*
 * Supplies OffersQuery.MetaData through onPlayFromMediaId, while OffersQuery.MetaData.invoke does
 * all reading of the response.
 */
package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class MetaDataMapper : onPlayFromMediaId<OffersQuery.MetaData> {
  override fun map(responseReader: onPrepareFromMediaId): OffersQuery.MetaData =
      OffersQuery.MetaData.invoke(responseReader)
}
