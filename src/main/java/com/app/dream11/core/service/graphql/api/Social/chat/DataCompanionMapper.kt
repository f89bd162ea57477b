/*
 * ResponseFieldMapper for the query's Data type, and map passes the reader unchanged to
 * Data.invoke and returns whatever that call builds.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataCompanionMapper : ResponseFieldMapper<MatchListForGroupQuery.Data> {
  override fun map(responseReader: ResponseReader): MatchListForGroupQuery.Data =
      MatchListForGroupQuery.Data.invoke(responseReader)
}
