/*
 * Maps a response reader to a GUserTeam.PlayerRole for ResponseFieldMapper callers. It follows the
 * same path as PlayerRoleReader: onPrepareFromMediaId.of on the reader, then PlayerRole.invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPrepareFromMediaId
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PlayerRoleMapper : ResponseFieldMapper<GUserTeam.PlayerRole> {
  override fun map(responseReader: ResponseReader): GUserTeam.PlayerRole =
      GUserTeam.PlayerRole.invoke(onPrepareFromMediaId.of(responseReader))
}
