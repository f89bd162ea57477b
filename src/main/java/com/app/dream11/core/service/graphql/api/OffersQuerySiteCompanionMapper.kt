/*
 * Builds OffersQuery.Site from a response reader by passing each map call to the Site companion's
 * invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class OffersQuerySiteCompanionMapper : ResponseFieldMapper<OffersQuery.Site> {
  override fun map(responseReader: ResponseReader): OffersQuery.Site = OffersQuery.Site.invoke(responseReader)
}
