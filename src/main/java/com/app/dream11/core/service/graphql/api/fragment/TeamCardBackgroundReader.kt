/*
 * Reads a GUserTeam.TeamCardBackground from a response reader by passing
 * onPrepareFromMediaId.of(reader) to its invoke. TeamCardBackgroundObjectReader uses this object
 * for each list item.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPrepareFromMediaId
import com.apollographql.apollo.api.internal.ResponseReader

internal object TeamCardBackgroundReader : Function1<ResponseReader, GUserTeam.TeamCardBackground> {
  override
      fun invoke(reader: ResponseReader): GUserTeam.TeamCardBackground =
      GUserTeam.TeamCardBackground.invoke(onPrepareFromMediaId.of(reader))
}
