package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

// Reads a single list item as a PlayerRole object.
internal object PlayerRoleObjectReader : Function1<ResponseReader.ListItemReader,
    GUserTeam.PlayerRole> {
  /**
   * The list item is parsed as a nested object through PlayerRoleReader.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): GUserTeam.PlayerRole =
      reader.readObject(PlayerRoleReader)
}
