/*
 * Reads one GUserTeam.NewTeamCardBackground from a response reader through
 * onPrepareFromMediaId.of. NewTeamCardBackgroundObjectReader passes this object to readObject for
 * each list item.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPrepareFromMediaId
import com.apollographql.apollo.api.internal.ResponseReader

internal object NewTeamCardBackgroundReader : Function1<ResponseReader,
    GUserTeam.NewTeamCardBackground> {
  override
      fun invoke(reader: ResponseReader): GUserTeam.NewTeamCardBackground =
      GUserTeam.NewTeamCardBackground.invoke(onPrepareFromMediaId.of(reader))
}
