package com.app.dream11.core.service.graphql.api

import o.ResponseMapper
import o.ResponseReader

/**
 * Adapts AccountQuery.Me.invoke to ResponseMapper; field parsing stays in AccountQuery.Me.
 */
class MeMapper : ResponseMapper<AccountQuery.Me> {
  override fun map(responseReader: ResponseReader): AccountQuery.Me = AccountQuery.Me.invoke(responseReader)
}
