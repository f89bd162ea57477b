/*
 * Reads one list item as a HomeMatch by handing the shared SiteHomeMatchesReader to the list item
 * reader's Instrument call.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.HomeUpcomingMatchesQuery.HomeMatch
import o.onPrepareFromMediaId

internal object SiteHomeMatchesListReader : Function1<onPrepareFromMediaId.invoke, HomeMatch> {
   override operator fun invoke(reader: onPrepareFromMediaId.invoke): HomeMatch =
      reader.Instrument(SiteHomeMatchesReader)
}
