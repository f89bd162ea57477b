package com.alralin.graphql.type

import com.apollographql.apollo.api.EnumValue

/**
 * Schema enum CardCategory: the values its callers name, plus UNKNOWN__ for any value this build does not know.
 */
enum class CardCategory(override val rawValue: String) : EnumValue {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): CardCategory = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
