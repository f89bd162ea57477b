package com.app.dream11.core.service.graphql.api.type

import com.apollographql.apollo.api.EnumValue

/**
 * Schema enum MyConnectionStatus: the values its callers name, plus UNKNOWN__ for any value this build does not know.
 */
enum class MyConnectionStatus(override val rawValue: String) : EnumValue {
  BLOCK("BLOCK"),
  BLOCKED_BY("BLOCKED_BY"),
  BOTH("BOTH"),
  FOLLOW("FOLLOW"),
  FOLLOWING("FOLLOWING"),
  NOT_CONNECTED("NOT_CONNECTED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): MyConnectionStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
