package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Object reader used by SquadFlagWithNamesReader for each list entry.
 */
internal object PromotionalMatchesQuerySquadFlagWithNameReader : Function1<ResponseReader, PromotionalMatchesQuery.FlagWithName> {
  override fun invoke(reader: ResponseReader): PromotionalMatchesQuery.FlagWithName =
      PromotionalMatchesQuery.FlagWithName.invoke(reader)
}
