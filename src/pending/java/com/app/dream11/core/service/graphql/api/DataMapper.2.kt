package com.app.dream11.core.service.graphql.api

import o.ResponseMapper
import o.ResponseReader

/**
 * Adapts AccountQuery.Data.invoke to ResponseMapper; parsing stays in AccountQuery.Data.
 */
class DataMapper : ResponseMapper<AccountQuery.Data> {
  override fun map(responseReader: ResponseReader): AccountQuery.Data = AccountQuery.Data.invoke(responseReader)
}
