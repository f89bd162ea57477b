package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

internal object MatchReader : Function1<onPrepareFromMediaId.invoke, PromotionalMatchesQuery.Match> {
  // Reads one match object from a list item
  override fun invoke(reader: onPrepareFromMediaId.invoke): PromotionalMatchesQuery.Match {
    // The cast throws if the nested read returns null or a non-Match value.
    return reader.Instrument {
      PromotionalMatchesQuery.Match.invoke(it)
    } as PromotionalMatchesQuery.Match
  }

}
