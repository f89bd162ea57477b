package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

// Reads a single list item as a Squad object.
internal object SquadObjectReader : Function1<ResponseReader.ListItemReader, GUserTeam.Squad> {
  override
      /**
       * Each list entry becomes one Squad, parsed by SquadReader through readObject.
       */
      fun invoke(reader: ResponseReader.ListItemReader): GUserTeam.Squad =
      reader.readObject(SquadReader)
}
