package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Mapper form of GUserTeam.Match.invoke; the field reading lives in that companion.
 */
class MatchMapper : ResponseFieldMapper<GUserTeam.Match> {
  override fun map(responseReader: ResponseReader): GUserTeam.Match =
      GUserTeam.Match.invoke(responseReader)
}
