/*
 * Exposes Fragments parsing through the ResponseFieldMapper interface, and map hands the reader it
 * is given straight to Fragments.invoke, which builds the value from it.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestFragmentsCompanionMapper : ResponseFieldMapper<MatchListForGroupQuery.Contest.Fragments> {
  override fun map(responseReader: ResponseReader): MatchListForGroupQuery.Contest.Fragments =
      MatchListForGroupQuery.Contest.Fragments.invoke(responseReader)
}
