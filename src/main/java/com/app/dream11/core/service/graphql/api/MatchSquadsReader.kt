/*
 * Reads one Squad list element by opening the item as an object and passing its reader to
 * MatchSquadObjectReader, which calls Squad.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.PromotionalMatchesQuery.Squad
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Squad factory function used for reading lists
 */
internal object MatchSquadsReader : Function1<ResponseReader.ListItemReader, Squad> {
  public override fun invoke(reader: ResponseReader.ListItemReader): Squad =
      reader.readObject(MatchSquadObjectReader)
}
