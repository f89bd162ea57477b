/*
 * Function value building OffersQuery.Data1 from a reader, which BannerDataFieldReader hands to
 * Instrument.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

object BannerDataConverter : (onPrepareFromMediaId) -> OffersQuery.Data1 {
  override fun invoke(reader: onPrepareFromMediaId): OffersQuery.Data1 = OffersQuery.Data1.invoke(reader)
}
