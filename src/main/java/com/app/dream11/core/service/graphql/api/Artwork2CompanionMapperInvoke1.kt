/*
 * Lets an onPlayFromMediaId consumer build ShmeUpcomingMatchesQuery.Artwork2: map forwards the
 * reader unchanged to Artwork2.invoke and returns its result as is.
 */
package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class Artwork2CompanionMapperInvoke1 : onPlayFromMediaId<ShmeUpcomingMatchesQuery.Artwork2> {
  public override fun map(responseReader: onPrepareFromMediaId): ShmeUpcomingMatchesQuery.Artwork2 =
      ShmeUpcomingMatchesQuery.Artwork2.invoke(responseReader)
}
