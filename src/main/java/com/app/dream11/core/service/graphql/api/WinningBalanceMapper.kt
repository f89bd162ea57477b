/*
 * Apollo response mapper for AccountQuery.WinningBalance; map passes the reader unchanged to
 * AccountQuery.WinningBalance.invoke, adding no parsing of its own.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper as ResponseMapper
import com.apollographql.apollo.api.internal.ResponseReader

class WinningBalanceMapper : ResponseMapper<AccountQuery.WinningBalance> {
  override fun map(responseReader: ResponseReader): AccountQuery.WinningBalance = AccountQuery.WinningBalance.invoke(responseReader)
}
