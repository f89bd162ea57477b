/*
 * Builds the experiment settings object sent as a GraphQL input for the home upcoming-matches
 * query. The category list is required, and the five other settings default to absent. A secondary
 * constructor takes each setMetadata wrapper's input value, in the same order, and passes it to
 * the primary constructor. marshaller() then writes the fields under their schema names in
 * declaration order.
 */
package com.app.dream11.core.service.graphql.api.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.InputType
import o.setMetadata

data class HomeUpcomingMatchesQueryExperiments(
    val enabledCategories: List<HomeUpcomingMatchesCategory>,
  val minUpcomingMatches: Input<Int> = Input.absent(),
  val minUpcomingTours: Input<Int> = Input.absent(),
  val shouldFilterPromotionalMatch: Input<Boolean> = Input.absent(),
  val shouldShowPinnedMatchesInRST: Input<Boolean> = Input.absent(),
  val upcomingRollingWindowInHours: Input<Int> = Input.absent()
) : InputType {
  /**
   * The home prefetch's names for the same variables in the same order (its fourth, the default
   * group flag, is the fourth variable here), each wrapped as setMetadata.
   */
  constructor(
    homeUpcomingMatchesCategories: List<HomeUpcomingMatchesCategory>,
    minUpcomingMatches: setMetadata<Int>,
    defaultTours: setMetadata<Int>,
    isDefaultGroupEnabled: setMetadata<Boolean>,
    isRollingWindowSystemEnabled: setMetadata<Boolean>,
    rollingWindowHours: setMetadata<Int>,
  ) : this(homeUpcomingMatchesCategories, minUpcomingMatches.input, defaultTours.input, isDefaultGroupEnabled.input,
    isRollingWindowSystemEnabled.input, rollingWindowHours.input)

  /**
   * The categories are always written, as a list of each enum's raw string value in list order.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeList("enabledCategories") { listItemWriter ->
            enabledCategories.forEach { item ->
              listItemWriter.writeString(item.rawValue)
            }
          }
    // Each optional setting is written only when its Input is defined, so a field left at
    // Input.absent() is left out of the request rather than sent. For example, setting only
    // minUpcomingTours sends the categories plus that one int.
    if (minUpcomingMatches.defined) {
      writer.writeInt("minUpcomingMatches", minUpcomingMatches.value)
    }
    if (minUpcomingTours.defined) {
      writer.writeInt("minUpcomingTours", minUpcomingTours.value)
    }
    if (shouldFilterPromotionalMatch.defined) {
      writer.writeBoolean("shouldFilterPromotionalMatch", shouldFilterPromotionalMatch.value)
    }
    if (shouldShowPinnedMatchesInRST.defined) {
      writer.writeBoolean("shouldShowPinnedMatchesInRST", shouldShowPinnedMatchesInRST.value)
    }
    if (upcomingRollingWindowInHours.defined) {
      writer.writeInt("upcomingRollingWindowInHours", upcomingRollingWindowInHours.value)
    }
  }
}
