package com.alralin.graphql.type

import com.apollographql.apollo.api.EnumValue

/**
 * Schema enum CardCategory: the categories that CardCategoryEnum reads from its raw value, plus UNKNOWN__ for any value this build does not know.
 */
enum class CardCategory(override val rawValue: String) : EnumValue {
  DEBIT("DEBIT"),
  CREDIT("CREDIT"),
  OTHERS("OTHERS"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): CardCategory = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
