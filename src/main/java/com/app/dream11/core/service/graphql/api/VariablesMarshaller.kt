/*
 * Writes the query's variables by name into the given writer: slug, wlsId, pageCount, pageSize and
 * experiments on each call, in the order of the statements, and three optional inputs when set.
 */
package com.app.dream11.core.service.graphql.api

import java.io.IOException
import o.onMediaButtonEvent
import o.onPlay

public class VariablesMarshaller(
  private val query: HomeUpcomingMatchesQuery
) : onMediaButtonEvent {
   // Optional inputs are written only when they are defined.
   @Throws(IOException::class)
   override fun marshal(writer: onPlay) {
    writer.valueOf("slug", query.slug)
    writer.valueOf("wlsId", query.wlsId)
    writer.valueOf("pageCount", query.pageCount)
    // When an optional input is undefined, no call is made for its name at all, so the writer
    // receives nothing for it rather than a null value.
    if (query.personalizedVariant.defined) {
      writer.valueOf("personalizedVariant", query.personalizedVariant.value)
    }
    if (query.shouldShowMarqueePlayers.defined) {
      // shouldShowMarqueePlayers goes through a different writer method than every other variable,
      // which all use valueOf.
      writer.`CampaignStorageManager$storage$2`("shouldShowMarqueePlayers",
          query.shouldShowMarqueePlayers.value)
    }
    writer.valueOf("pageSize", query.pageSize)
    // experiments is not passed as is; the writer receives the result of its marshaller() call.
    writer.valueOf("experiments", query.experiments.marshaller())
    if (query.tourPillsPersonalizationVariant.defined) {
      writer.valueOf("tourPillsPersonalizationVariant",
          query.tourPillsPersonalizationVariant.value)
    }
  }
}
