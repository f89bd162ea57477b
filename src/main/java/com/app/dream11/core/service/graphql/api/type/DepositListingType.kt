package com.app.dream11.core.service.graphql.api.type

import com.apollographql.apollo.api.EnumValue

/**
 * Schema enum DepositListingType: the values its callers name, plus UNKNOWN__ for any value this build does not know.
 */
enum class DepositListingType(override val rawValue: String) : EnumValue {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): DepositListingType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
