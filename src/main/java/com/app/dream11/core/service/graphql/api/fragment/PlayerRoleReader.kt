/*
 * Reads a GUserTeam.PlayerRole from a response reader through onPrepareFromMediaId.of.
 * PlayerRoleObjectReader passes this object to readObject for each list item.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPrepareFromMediaId
import com.apollographql.apollo.api.internal.ResponseReader

internal object PlayerRoleReader : Function1<ResponseReader, GUserTeam.PlayerRole> {
  override fun invoke(reader: ResponseReader): GUserTeam.PlayerRole = GUserTeam.PlayerRole
      .invoke(onPrepareFromMediaId.of(reader))
}
