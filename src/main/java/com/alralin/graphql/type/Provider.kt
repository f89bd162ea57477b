package com.alralin.graphql.type

import com.apollographql.apollo.api.EnumValue

/**
 * Schema enum Provider: the values its callers name, plus UNKNOWN__ for any value this build does not know.
 */
enum class Provider(override val rawValue: String) : EnumValue {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): Provider = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
