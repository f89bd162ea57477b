package com.app.dream11.core.service.graphql.api.type

import com.apollographql.apollo.api.EnumValue

/**
 * Schema enum UserType: the values its callers name, plus UNKNOWN__ for any value this build does not know.
 */
enum class UserType(override val rawValue: String) : EnumValue {
  CELEBRITY("CELEBRITY"),
  PAGE("PAGE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): UserType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
