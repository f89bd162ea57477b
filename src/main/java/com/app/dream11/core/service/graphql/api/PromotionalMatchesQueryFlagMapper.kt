package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.PromotionalMatchesQuery.Flag
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps a Flag by delegating to Flag's own factory function.
 */
public class PromotionalMatchesQueryFlagMapper : ResponseFieldMapper<Flag> {
  public override fun map(responseReader: ResponseReader): Flag = Flag.invoke(responseReader)
}
