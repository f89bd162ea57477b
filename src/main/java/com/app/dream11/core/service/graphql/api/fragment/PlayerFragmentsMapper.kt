/*
 * Maps a response reader to GUserTeam.Player.Fragments through ResponseFieldMapper. It hands
 * onPrepareFromMediaId.of(responseReader) to Fragments.invoke, which builds the value, and the
 * class has no fields.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPrepareFromMediaId
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PlayerFragmentsMapper : ResponseFieldMapper<GUserTeam.Player.Fragments> {
  override
      fun map(responseReader: ResponseReader): GUserTeam.Player.Fragments =
      GUserTeam.Player.Fragments.invoke(onPrepareFromMediaId.of(responseReader))
}
