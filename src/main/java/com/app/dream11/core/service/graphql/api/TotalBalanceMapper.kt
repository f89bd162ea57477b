/*
 * Apollo response mapper for AccountQuery.TotalBalance; map passes the reader unchanged to
 * AccountQuery.TotalBalance.invoke, adding no parsing of its own.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper as ResponseMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TotalBalanceMapper : ResponseMapper<AccountQuery.TotalBalance> {
  override fun map(responseReader: ResponseReader): AccountQuery.TotalBalance = AccountQuery.TotalBalance.invoke(responseReader)
}
