package com.app.dream11.core.service.graphql.api

import o.ResponseReader

/**
 * Object reader that SquadFlagsReader hands to readObject for each flag.
 */
internal object SquadFlagReader : Function1<ResponseReader, PromotionalMatchesQuery.Flag> {
  override fun invoke(reader: ResponseReader): PromotionalMatchesQuery.Flag =
      PromotionalMatchesQuery.Flag.invoke(reader)
}
