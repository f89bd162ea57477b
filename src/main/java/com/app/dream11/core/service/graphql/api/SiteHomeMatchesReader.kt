/*
 * Builds a HomeMatch from an object reader; SiteHomeMatchesListReader uses this singleton as its
 * element reader.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.HomeUpcomingMatchesQuery.HomeMatch
import o.onPrepareFromMediaId

internal object SiteHomeMatchesReader : (onPrepareFromMediaId) -> HomeMatch {
   override operator fun invoke(reader: onPrepareFromMediaId): HomeMatch = HomeMatch(reader)
}
