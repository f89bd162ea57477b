/*
 * Reads one list item as a Flag by handing the shared SquadFlagReader to the list item reader's
 * Instrument call.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.HomeUpcomingMatchesQuery.Flag
import o.onPrepareFromMediaId

internal object SquadFlagListReader : Function1<onPrepareFromMediaId.invoke, Flag> {
   override operator fun invoke(reader: onPrepareFromMediaId.invoke): Flag =
      reader.Instrument(SquadFlagReader)
}
