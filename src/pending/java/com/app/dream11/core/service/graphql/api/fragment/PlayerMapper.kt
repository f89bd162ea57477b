package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Mapper form of GUserTeam.Player.invoke; it adds no logic of its own.
 */
class PlayerMapper : ResponseFieldMapper<GUserTeam.Player> {
  override fun map(responseReader: ResponseReader): GUserTeam.Player = GUserTeam.Player
      .invoke(responseReader)
}
