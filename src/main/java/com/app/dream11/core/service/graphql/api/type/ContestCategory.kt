package com.app.dream11.core.service.graphql.api.type

import com.apollographql.apollo.api.EnumValue

/**
 * Schema enum ContestCategory: the values its callers name, plus UNKNOWN__ for any value this build does not know.
 */
enum class ContestCategory(override val rawValue: String) : EnumValue {
  FREE("FREE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): ContestCategory = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
