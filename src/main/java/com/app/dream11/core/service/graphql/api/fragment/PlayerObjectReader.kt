package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

// Reads a single list item as a Player object.
internal object PlayerObjectReader : Function1<ResponseReader.ListItemReader, GUserTeam.Player> {
  override
      /**
       * Reads the list entry as a nested object, delegating its fields to PlayerReader.
       */
      fun invoke(reader: ResponseReader.ListItemReader): GUserTeam.Player =
      reader.readObject(PlayerReader)
}
