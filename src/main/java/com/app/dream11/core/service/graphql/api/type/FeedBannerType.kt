package com.app.dream11.core.service.graphql.api.type

import com.apollographql.apollo.api.EnumValue

/**
 * Schema enum FeedBannerType: the values its callers name, plus UNKNOWN__ for any value this build does not know.
 */
enum class FeedBannerType(override val rawValue: String) : EnumValue {
  CHAT_BANNER("CHAT_BANNER"),
  DS_ADS_HOME("DS_ADS_HOME"),
  LEAGUE_BANNER("LEAGUE_BANNER"),
  ONBOARDING_BANNER("ONBOARDING_BANNER"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): FeedBannerType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
