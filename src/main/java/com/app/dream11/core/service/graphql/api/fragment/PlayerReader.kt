/*
 * Reads a GUserTeam.Player from a response reader through onPrepareFromMediaId.of.
 * PlayerObjectReader hands this object to readObject for list items.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPrepareFromMediaId
import com.apollographql.apollo.api.internal.ResponseReader

internal object PlayerReader : Function1<ResponseReader, GUserTeam.Player> {
  override fun invoke(reader: ResponseReader): GUserTeam.Player = GUserTeam.Player
      .invoke(onPrepareFromMediaId.of(reader))
}
