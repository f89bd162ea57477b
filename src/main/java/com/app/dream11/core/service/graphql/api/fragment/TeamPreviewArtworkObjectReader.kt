package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

// Reads a single list item as a TeamPreviewArtwork object.
internal object TeamPreviewArtworkObjectReader : Function1<ResponseReader.ListItemReader,
    GUserTeam.TeamPreviewArtwork> {
  override
      /**
       * Reads the list entry as a nested object and hands its fields to TeamPreviewArtworkReader.
       */
      fun invoke(reader: ResponseReader.ListItemReader): GUserTeam.TeamPreviewArtwork =
      reader.readObject(TeamPreviewArtworkReader)
}
