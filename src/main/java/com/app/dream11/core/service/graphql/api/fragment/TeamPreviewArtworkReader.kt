/*
 * Reads a GUserTeam.TeamPreviewArtwork from a response reader by passing
 * onPrepareFromMediaId.of(reader) to its invoke. TeamPreviewArtworkObjectReader uses this object
 * for each list item.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPrepareFromMediaId
import com.apollographql.apollo.api.internal.ResponseReader

internal object TeamPreviewArtworkReader : Function1<ResponseReader, GUserTeam.TeamPreviewArtwork>
    {
  override
      fun invoke(reader: ResponseReader): GUserTeam.TeamPreviewArtwork =
      GUserTeam.TeamPreviewArtwork.invoke(onPrepareFromMediaId.of(reader))
}
