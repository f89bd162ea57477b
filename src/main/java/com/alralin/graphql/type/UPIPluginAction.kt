package com.alralin.graphql.type

import com.apollographql.apollo.api.EnumValue

/**
 * Schema enum UPIPluginAction: the values its callers name, plus UNKNOWN__ for any value this build does not know.
 */
enum class UPIPluginAction(override val rawValue: String) : EnumValue {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): UPIPluginAction = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
