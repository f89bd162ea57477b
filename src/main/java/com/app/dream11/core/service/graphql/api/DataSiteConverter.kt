/*
 * Function value producing OffersQuery.Site; it forwards the reader unchanged to
 * OffersQuery.Site.invoke.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

object DataSiteConverter : (onPrepareFromMediaId) -> OffersQuery.Site {
  override fun invoke(reader: onPrepareFromMediaId): OffersQuery.Site = OffersQuery.Site.invoke(reader)
}
