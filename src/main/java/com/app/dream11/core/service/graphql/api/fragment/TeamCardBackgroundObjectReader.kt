package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

// Reads a single list item as a TeamCardBackground object.
internal object TeamCardBackgroundObjectReader : Function1<ResponseReader.ListItemReader,
    GUserTeam.TeamCardBackground> {
  /**
   * Reads the list entry as a nested object and hands its fields to TeamCardBackgroundReader.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): GUserTeam.TeamCardBackground =
      reader.readObject(TeamCardBackgroundReader)
}
