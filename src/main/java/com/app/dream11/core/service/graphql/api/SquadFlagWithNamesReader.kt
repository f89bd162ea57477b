/*
 * Parses each flag-with-name list entry by delegating to
 * PromotionalMatchesQuerySquadFlagWithNameReader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one list entry as a nested object.
internal object SquadFlagWithNamesReader : Function1<ResponseReader.ListItemReader,
    PromotionalMatchesQuery.FlagWithName?> {
  /**
   * The nullable return type matches the result of readObject, which is passed through unchanged.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): PromotionalMatchesQuery.FlagWithName?
      = reader.readObject(PromotionalMatchesQuerySquadFlagWithNameReader)
}
