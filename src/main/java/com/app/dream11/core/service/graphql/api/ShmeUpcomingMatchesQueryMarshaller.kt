/*
 * Writes the query's variables into the writer in a fixed order, each under its field name. slug,
 * wlsId, pageCount, matchSection and page are written every time. Every other field is checked for
 * being set first, so an unset input is left out entirely. The two tour id lists and filterValues
 * are wrapped in their list writer classes before being written.
 */
package com.app.dream11.core.service.graphql.api

import o.onMediaButtonEvent
import o.onPlay

class ShmeUpcomingMatchesQueryMarshaller(
  private val query: ShmeUpcomingMatchesQuery
) : onMediaButtonEvent {
  // Optional inputs are written only when they were explicitly set (valueOf), using their value (invoke_3).
  public override fun marshal(writer: onPlay) {
    writer.valueOf("slug", query.slug)
    writer.valueOf("wlsId", query.wlsId)
    writer.valueOf("pageCount", query.pageCount)
    if (query.excludedTourIdsForPromotionalTourMatches.valueOf) {
      writer.valueOf("excludedTourIdsForPromotionalTourMatches",
          query.excludedTourIdsForPromotionalTourMatches.invoke_3?.let {
        ExcludedTourIdsForPromotionalTourMatchesWriter(it) })
    }
    if (query.filterValues.valueOf) {
      writer.valueOf("filterValues", query.filterValues.invoke_3?.let { FilterValuesWriter(it) })
    }
    // The set check keeps an unset optional apart from one that was set to null.
    if (query.filterFetch.valueOf) {
      writer.`CampaignStorageManager$storage$2`("filterFetch", query.filterFetch.invoke_3)
    }
    if (query.personalizedVariant.valueOf) {
      writer.valueOf("personalizedVariant", query.personalizedVariant.invoke_3)
    }
    // The enum is written by its rawValue, not as the enum itself.
    writer.valueOf("matchSection", query.matchSection.rawValue)
    writer.valueOf("page", query.page)
    if (query.showCustomMatches.valueOf) {
      writer.`CampaignStorageManager$storage$2`("showCustomMatches", query.showCustomMatches.invoke_3)
    }
    if (query.shouldShowMarqueePlayers.valueOf) {
      writer.`CampaignStorageManager$storage$2`("shouldShowMarqueePlayers", query.shouldShowMarqueePlayers.invoke_3)
    }
    if (query.pageSize.valueOf) {
      writer.valueOf("pageSize", query.pageSize.invoke_3)
    }
    if (query.excludedTourIdsForSuggestedTourMatches.valueOf) {
      writer.valueOf("excludedTourIdsForSuggestedTourMatches",
          query.excludedTourIdsForSuggestedTourMatches.invoke_3?.let {
        ExcludedTourIdsForSuggestedTourMatchesWriter(it) })
    }
    if (query.shouldShowSuggestedTours.valueOf) {
      writer.`CampaignStorageManager$storage$2`("shouldShowSuggestedTours", query.shouldShowSuggestedTours.invoke_3)
    }
  }
}
