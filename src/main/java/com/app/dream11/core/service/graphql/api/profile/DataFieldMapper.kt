/*
 * Turns a response reader into MiniProfileQuery.Data by handing the whole reader to Data.invoke,
 * with no parsing of its own.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public object DataFieldMapper : ResponseFieldMapper<MiniProfileQuery.Data> {
  public override fun map(responseReader: ResponseReader): MiniProfileQuery.Data =
      MiniProfileQuery.Data.invoke(responseReader)
}
