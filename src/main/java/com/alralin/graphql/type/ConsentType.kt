package com.alralin.graphql.type

import com.apollographql.apollo.api.EnumValue

/**
 * Schema enum ConsentType: the values its callers name, plus UNKNOWN__ for any value this build does not know.
 */
enum class ConsentType(override val rawValue: String) : EnumValue {
  EXPLICIT("EXPLICIT"),
  IMPLICIT("IMPLICIT"),
  NONE("NONE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): ConsentType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
