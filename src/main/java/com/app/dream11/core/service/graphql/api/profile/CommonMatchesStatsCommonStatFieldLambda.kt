package com.app.dream11.core.service.graphql.api.profile

import o.onPrepareFromMediaId

// Reads one item of the common stats list as a CommonStat object.
internal object CommonMatchesStatsCommonStatFieldLambda : Function1<onPrepareFromMediaId.invoke, ProfileQuery.CommonStat> {
  /**
   * Each list item is handed to CommonMatchesStatsCommonStatLambda through the item reader's
   * Instrument call, one CommonStat per item.
   */
  override operator fun invoke(reader: onPrepareFromMediaId.invoke): ProfileQuery.CommonStat =
      reader.Instrument(CommonMatchesStatsCommonStatLambda)
}
