/*
 * Exposes MatchHighlight.invoke as a function object, so it can be passed wherever a
 * ResponseReader-to-MatchHighlight factory is expected for a nested read.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.PromotionalMatchesQuery.MatchHighlight
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * MatchHighlight factory function used for reading nested objects
 */
internal object MatchHighlightReader : Function1<ResponseReader, MatchHighlight> {
  public override fun invoke(reader: ResponseReader): MatchHighlight = MatchHighlight.invoke(reader)
}
