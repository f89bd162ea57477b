/*
 * Adapts Apollo's ResponseFieldMapper interface for FlagWithName by handing the whole reader to
 * FlagWithName.invoke, which does all the field reading.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.PromotionalMatchesQuery.FlagWithName
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class FlagWithNameMapper : ResponseFieldMapper<FlagWithName> {
  public override fun map(responseReader: ResponseReader): FlagWithName = FlagWithName.invoke(responseReader)
}
