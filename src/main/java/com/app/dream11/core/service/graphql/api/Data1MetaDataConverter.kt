/*
 * Turns a reader into OffersQuery.MetaData by calling OffersQuery.MetaData.invoke with the same
 * reader.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

object Data1MetaDataConverter : (onPrepareFromMediaId) -> OffersQuery.MetaData {
  override fun invoke(reader: onPrepareFromMediaId): OffersQuery.MetaData = OffersQuery.MetaData.invoke(reader)
}
