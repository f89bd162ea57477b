package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

// Reads a single list item as a NewTeamCardBackground object.
internal object NewTeamCardBackgroundObjectReader : Function1<ResponseReader.ListItemReader,
    GUserTeam.NewTeamCardBackground> {
  /**
   * Delegates each list entry's fields to NewTeamCardBackgroundReader through readObject, one
   * object per entry.
   */
  override
      fun invoke(reader: ResponseReader.ListItemReader): GUserTeam.NewTeamCardBackground =
      reader.readObject(NewTeamCardBackgroundReader)
}
