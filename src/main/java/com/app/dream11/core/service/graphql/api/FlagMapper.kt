/*
 * Apollo ResponseFieldMapper for Flag; map passes the reader to the invoke defined on Flag and
 * returns whatever that builds.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper as ResponseMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class FlagMapper : ResponseMapper<HomeUpcomingMatchesQuery.Flag> {
  public override fun map(responseReader: ResponseReader): HomeUpcomingMatchesQuery.Flag =
      HomeUpcomingMatchesQuery.Flag.invoke(responseReader)
}
