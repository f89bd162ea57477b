/*
 * Wraps PageInfo.invoke as a function object that builds a PageInfo from a reader.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

object PageInfoReader : (onPrepareFromMediaId) -> ShmeUpcomingMatchesQuery.PageInfo {

  override fun invoke(reader: onPrepareFromMediaId): ShmeUpcomingMatchesQuery.PageInfo =
      ShmeUpcomingMatchesQuery.PageInfo.invoke(reader)
}
