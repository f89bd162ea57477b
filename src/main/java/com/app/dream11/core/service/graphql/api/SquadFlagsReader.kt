package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one list entry as a nested object.
internal object SquadFlagsReader : Function1<ResponseReader.ListItemReader, PromotionalMatchesQuery.Flag?> {
  /**
   * Per-entry step only; SquadFlagReader parses the flag's fields.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): PromotionalMatchesQuery.Flag? =
      reader.readObject(PromotionalMatchesQuerySquadFlagReader)
}
