package com.app.dream11.core.service.graphql.api

import o.ResponseMapper
import o.ResponseReader

/**
 * Adapts AccountQuery.TotalBalance.invoke to ResponseMapper; parsing stays in TotalBalance.
 */
class TotalBalanceMapper : ResponseMapper<AccountQuery.TotalBalance> {
  override fun map(responseReader: ResponseReader): AccountQuery.TotalBalance = AccountQuery.TotalBalance.invoke(responseReader)
}
