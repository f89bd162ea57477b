package com.app.dream11.core.service.graphql.api

import o.onPrepare

// Writes each winner breakup of the list through its marshaller.
internal object DisplayContestWinnerBreakupsWriter : Function2<List<ShmeUpcomingMatchesQuery.WinnerBreakup>?, onPrepare._2, Unit> {
  override fun invoke(list: List<ShmeUpcomingMatchesQuery.WinnerBreakup>?, listItemWriter: onPrepare._2) {
    // A null list writes nothing; otherwise each breakup goes out in list order through its own
    // marshaller.
    list?.forEach {
      listItemWriter.`$values`(it.marshaller())
    }
  }
}
