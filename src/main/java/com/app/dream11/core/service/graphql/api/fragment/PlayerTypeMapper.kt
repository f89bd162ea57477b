/*
 * Maps a response reader to a GUserTeam.PlayerType for ResponseFieldMapper callers. It follows the
 * same path as PlayerTypeReader: onPrepareFromMediaId.of on the reader, then PlayerType.invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPrepareFromMediaId
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PlayerTypeMapper : ResponseFieldMapper<GUserTeam.PlayerType> {
  override fun map(responseReader: ResponseReader): GUserTeam.PlayerType =
      GUserTeam.PlayerType.invoke(onPrepareFromMediaId.of(responseReader))
}
