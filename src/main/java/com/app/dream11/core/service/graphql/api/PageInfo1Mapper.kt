/*
 * Maps a response reader to a PageInfo1 by forwarding it unchanged to that type's own invoke.
 */
package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

public class PageInfo1Mapper : onPlayFromMediaId<ShmeUpcomingMatchesQuery.PageInfo1> {
  override fun map(responseReader: onPrepareFromMediaId): ShmeUpcomingMatchesQuery.PageInfo1 =
      ShmeUpcomingMatchesQuery.PageInfo1.invoke(responseReader)
}
