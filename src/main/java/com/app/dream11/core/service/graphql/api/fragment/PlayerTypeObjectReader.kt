package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

// Reads a single list item as a PlayerType object.
internal object PlayerTypeObjectReader : Function1<ResponseReader.ListItemReader,
    GUserTeam.PlayerType> {
  /**
   * Each list entry becomes one PlayerType, parsed by PlayerTypeReader via readObject.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): GUserTeam.PlayerType =
      reader.readObject(PlayerTypeReader)
}
