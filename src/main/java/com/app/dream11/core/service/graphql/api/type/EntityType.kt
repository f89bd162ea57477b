package com.app.dream11.core.service.graphql.api.type

import com.apollographql.apollo.api.EnumValue

/**
 * Schema enum EntityType: the values its callers name, plus UNKNOWN__ for any value this build does not know.
 */
enum class EntityType(override val rawValue: String) : EnumValue {
  PROFILE_PICTURE("PROFILE_PICTURE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): EntityType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
