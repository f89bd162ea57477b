/*
 * Apollo response mapper for AccountQuery.Data; map hands the reader straight to
 * AccountQuery.Data.invoke and adds no logic.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper as ResponseMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AccountQueryDataMapper : ResponseMapper<AccountQuery.Data> {
  override fun map(responseReader: ResponseReader): AccountQuery.Data = AccountQuery.Data.invoke(responseReader)
}
