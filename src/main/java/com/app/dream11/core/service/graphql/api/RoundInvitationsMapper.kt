/*
 * Response field mapper for round invitations. It passes the response reader straight to
 * RoundInvitations.invoke, which builds the object or returns null.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RoundInvitationsMapper : ResponseFieldMapper<MyMatchesCarouselQuery.RoundInvitations?> {
  override fun map(responseReader: ResponseReader): MyMatchesCarouselQuery.RoundInvitations? =
      MyMatchesCarouselQuery.RoundInvitations.invoke(responseReader)
}
