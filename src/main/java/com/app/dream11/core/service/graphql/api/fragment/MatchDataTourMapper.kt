package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper as ResponseMapper
import com.apollographql.apollo.api.internal.ResponseReader

// Maps a response reader to a tour through the tour companion's invoke.
class MatchDataTourMapper : ResponseMapper<MatchData.Tour> {
  /**
   * The reader is passed on unchanged, so the companion's invoke reads every field.
   */
  override fun map(responseReader: ResponseReader): MatchData.Tour =
      MatchData.Tour.invoke(responseReader)
}
