/*
 * Builds a Flag from an object reader; SquadFlagListReader uses this singleton as its element
 * reader.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.HomeUpcomingMatchesQuery.Flag
import o.onPrepareFromMediaId

internal object SquadFlagReader : (onPrepareFromMediaId) -> Flag {
   override operator fun invoke(reader: onPrepareFromMediaId): Flag = Flag(reader)
}
