package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Mapper form of GUserTeam.Match.invoke; the field reading lives in that companion.
 */
class MatchMapper : ResponseFieldMapper<GUserTeam.Match> {
  override fun map(responseReader: ResponseReader): GUserTeam.Match =
      GUserTeam.Match.invoke(responseReader)
}
