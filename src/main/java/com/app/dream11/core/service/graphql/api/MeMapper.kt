/*
 * Apollo response mapper for AccountQuery.Me; map passes the reader unchanged to
 * AccountQuery.Me.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper as ResponseMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MeMapper : ResponseMapper<AccountQuery.Me> {
  override fun map(responseReader: ResponseReader): AccountQuery.Me = AccountQuery.Me.invoke(responseReader)
}
