/*
 * Maps a response reader to a GUserTeam.Match through the ResponseFieldMapper interface. The
 * reader goes through onPrepareFromMediaId.of before GUserTeam.Match.invoke builds the value, and
 * the class has no fields.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import o.onPrepareFromMediaId

class GUserTeamMatchMapper : ResponseFieldMapper<GUserTeam.Match> {
  override fun map(responseReader: ResponseReader): GUserTeam.Match =
      GUserTeam.Match.invoke(onPrepareFromMediaId.of(responseReader))
}
