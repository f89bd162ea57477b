package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import o.onPrepareFromMediaId

/**
 * Wraps GUserTeam.Match.invoke as a function value for reader calls taking lambdas.
 */
internal object GUserTeamMatchReader : Function1<ResponseReader, GUserTeam.Match> {
  override fun invoke(reader: ResponseReader): GUserTeam.Match = GUserTeam.Match.invoke(onPrepareFromMediaId.of(reader))
}
