/*
 * Wraps RoundInvitations' invoke in a singleton function object, so it can be passed wherever a
 * ResponseReader-to-RoundInvitations function is expected.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object EdgeRoundInvitationsReader : Function1<ResponseReader, MyMatchesCarouselQuery.RoundInvitations> {
  override fun invoke(reader: ResponseReader): MyMatchesCarouselQuery.RoundInvitations =
      MyMatchesCarouselQuery.RoundInvitations.invoke(reader)
}
