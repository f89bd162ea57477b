package com.app.dream11.core.service.graphql.api.type

import com.apollographql.apollo.api.EnumValue

/**
 * Schema enum Behaviour: the values its callers name, plus UNKNOWN__ for any value this build does not know.
 */
enum class Behaviour(override val rawValue: String) : EnumValue {
  DYNAMIC("DYNAMIC"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): Behaviour = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
