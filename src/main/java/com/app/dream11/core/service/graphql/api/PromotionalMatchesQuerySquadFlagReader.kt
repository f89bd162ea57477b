package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Object reader that SquadFlagsReader hands to readObject for each flag.
 */
internal object PromotionalMatchesQuerySquadFlagReader : Function1<ResponseReader, PromotionalMatchesQuery.Flag> {
  override fun invoke(reader: ResponseReader): PromotionalMatchesQuery.Flag =
      PromotionalMatchesQuery.Flag.invoke(reader)
}
