/*
 * Lets Apollo map a response object to Match through the ResponseFieldMapper interface, leaving
 * all field reading to Match.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.PromotionalMatchesQuery.Match
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class MatchMapper : ResponseFieldMapper<Match> {
  public override fun map(responseReader: ResponseReader): Match = Match.invoke(responseReader)
}
