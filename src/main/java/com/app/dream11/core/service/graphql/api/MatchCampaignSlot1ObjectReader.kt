/*
 * Wraps CampaignSlot1.invoke as a plain function so it can be passed as an object factory;
 * MatchCampaignSlotReader uses it for each list item.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.PromotionalMatchesQuery.CampaignSlot1
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * CampaignSlot1 factory function used for reading nested objects
 */
internal object MatchCampaignSlot1ObjectReader : Function1<ResponseReader, CampaignSlot1> {
  public override fun invoke(reader: ResponseReader): CampaignSlot1 = CampaignSlot1.invoke(reader)
}
