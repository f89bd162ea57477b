/*
 * Adapts Apollo's ResponseFieldMapper interface for CampaignSlot1 by handing the whole reader to
 * CampaignSlot1.invoke, which does all the field reading.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.PromotionalMatchesQuery.CampaignSlot1
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class CampaignSlot1Mapper : ResponseFieldMapper<CampaignSlot1> {
  public override fun map(responseReader: ResponseReader): CampaignSlot1 = CampaignSlot1.invoke(responseReader)
}
