/*
 * Maps an Apollo response reader to a GUserTeam for ResponseFieldMapper callers by passing
 * onPrepareFromMediaId.of of the reader to GUserTeam.invoke, and instances keep no state.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPrepareFromMediaId
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GUserTeamMapper : ResponseFieldMapper<GUserTeam> {
  override fun map(responseReader: ResponseReader): GUserTeam =
      GUserTeam.invoke(onPrepareFromMediaId.of(responseReader))
}
