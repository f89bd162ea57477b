/*
 * Builds a Filter through the type's own invoke, and SiteFilterObjectReader passes it in for list
 * items.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

internal object SiteFilterReader : Function1<onPrepareFromMediaId, ShmeUpcomingMatchesQuery.Filter> {
  override fun invoke(reader: onPrepareFromMediaId): ShmeUpcomingMatchesQuery.Filter =
      ShmeUpcomingMatchesQuery.Filter.invoke(reader)
}
