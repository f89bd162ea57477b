/*
 * Maps a response reader to GUserTeam.PlayerRole.Fragments through ResponseFieldMapper. The reader
 * goes through onPrepareFromMediaId.of, Fragments.invoke builds the result from that, and no state
 * is kept between calls.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPrepareFromMediaId
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PlayerRoleFragmentsMapper : ResponseFieldMapper<GUserTeam.PlayerRole.Fragments> {
  override
      fun map(responseReader: ResponseReader): GUserTeam.PlayerRole.Fragments =
      GUserTeam.PlayerRole.Fragments.invoke(onPrepareFromMediaId.of(responseReader))
}
