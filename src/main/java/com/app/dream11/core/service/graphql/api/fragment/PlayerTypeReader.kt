/*
 * Reads a GUserTeam.PlayerType from a response reader through onPrepareFromMediaId.of.
 * PlayerTypeObjectReader passes this object to readObject for each list item.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPrepareFromMediaId
import com.apollographql.apollo.api.internal.ResponseReader

internal object PlayerTypeReader : Function1<ResponseReader, GUserTeam.PlayerType> {
  override fun invoke(reader: ResponseReader): GUserTeam.PlayerType = GUserTeam.PlayerType
      .invoke(onPrepareFromMediaId.of(reader))
}
