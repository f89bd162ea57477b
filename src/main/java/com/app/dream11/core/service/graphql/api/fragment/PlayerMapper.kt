/*
 * Maps a response reader to a GUserTeam.Player for ResponseFieldMapper callers. It follows the
 * same path as PlayerReader: onPrepareFromMediaId.of on the reader, then Player.invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPrepareFromMediaId
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PlayerMapper : ResponseFieldMapper<GUserTeam.Player> {
  override fun map(responseReader: ResponseReader): GUserTeam.Player = GUserTeam.Player
      .invoke(onPrepareFromMediaId.of(responseReader))
}
