/*
 * Maps a response reader to a PageInfo by forwarding it unchanged to that type's own invoke.
 */
package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

public class PageInfoMapper : onPlayFromMediaId<ShmeUpcomingMatchesQuery.PageInfo> {
  override fun map(responseReader: onPrepareFromMediaId): ShmeUpcomingMatchesQuery.PageInfo =
      ShmeUpcomingMatchesQuery.PageInfo.invoke(responseReader)
}
