/*
 * Lets an onPlayFromMediaId consumer build ShmeUpcomingMatchesQuery.Artwork1: map forwards the
 * reader unchanged to Artwork1.invoke and returns its result as is.
 */
package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class Artwork1CompanionMapperInvoke1 : onPlayFromMediaId<ShmeUpcomingMatchesQuery.Artwork1> {
  public override fun map(responseReader: onPrepareFromMediaId): ShmeUpcomingMatchesQuery.Artwork1 =
      ShmeUpcomingMatchesQuery.Artwork1.invoke(responseReader)
}
