/*
 * Reads a GUserTeam.Squad from a response reader through onPrepareFromMediaId.of.
 * SquadObjectReader passes this object to readObject for list items.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPrepareFromMediaId
import com.apollographql.apollo.api.internal.ResponseReader

internal object SquadReader : Function1<ResponseReader, GUserTeam.Squad> {
  override fun invoke(reader: ResponseReader): GUserTeam.Squad = GUserTeam.Squad
      .invoke(onPrepareFromMediaId.of(reader))
}
