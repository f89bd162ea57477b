/*
 * Turns a response reader into OffersQuery.Data by handing each map call to the Data companion's
 * invoke on the same reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class OffersQueryResponseFieldMapper : ResponseFieldMapper<OffersQuery.Data> {
  override fun map(responseReader: ResponseReader): OffersQuery.Data = OffersQuery.Data.invoke(responseReader)
}
