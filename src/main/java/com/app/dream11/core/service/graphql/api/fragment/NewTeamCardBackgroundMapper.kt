/*
 * Maps a response reader to a GUserTeam.NewTeamCardBackground through ResponseFieldMapper. It
 * feeds onPrepareFromMediaId.of(responseReader) to that type's invoke, and it keeps no state
 * between calls, so one instance can be called repeatedly.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPrepareFromMediaId
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class NewTeamCardBackgroundMapper :
    ResponseFieldMapper<GUserTeam.NewTeamCardBackground> {
  override fun map(responseReader: ResponseReader): GUserTeam.NewTeamCardBackground =
      GUserTeam.NewTeamCardBackground.invoke(onPrepareFromMediaId.of(responseReader))
}
