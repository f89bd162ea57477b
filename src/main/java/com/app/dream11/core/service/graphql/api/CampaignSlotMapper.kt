/*
 * Adapts Apollo's ResponseFieldMapper interface for CampaignSlot by handing the whole reader to
 * CampaignSlot.invoke, which does all the field reading.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.PromotionalMatchesQuery.CampaignSlot
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class CampaignSlotMapper : ResponseFieldMapper<CampaignSlot> {
  public override fun map(responseReader: ResponseReader): CampaignSlot = CampaignSlot.invoke(responseReader)
}
