package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps GUserTeam.Match.invoke as a function value for reader calls taking lambdas.
 */
internal object MatchReader : Function1<ResponseReader, GUserTeam.Match> {
  override fun invoke(reader: ResponseReader): GUserTeam.Match = GUserTeam.Match.invoke(reader)
}
