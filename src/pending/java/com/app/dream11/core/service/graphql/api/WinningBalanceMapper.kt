package com.app.dream11.core.service.graphql.api

import o.ResponseMapper
import o.ResponseReader

/**
 * Adapts AccountQuery.WinningBalance.invoke to ResponseMapper; parsing stays in WinningBalance.
 */
class WinningBalanceMapper : ResponseMapper<AccountQuery.WinningBalance> {
  override fun map(responseReader: ResponseReader): AccountQuery.WinningBalance = AccountQuery.WinningBalance.invoke(responseReader)
}
