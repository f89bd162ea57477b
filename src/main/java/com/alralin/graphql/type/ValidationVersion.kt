package com.alralin.graphql.type

import com.apollographql.apollo.api.EnumValue

/**
 * Schema enum ValidationVersion: the values its callers name, plus UNKNOWN__ for any value this build does not know.
 */
enum class ValidationVersion(override val rawValue: String) : EnumValue {
  V2("V2"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): ValidationVersion = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
