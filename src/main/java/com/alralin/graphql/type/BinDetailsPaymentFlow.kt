package com.alralin.graphql.type

import com.apollographql.apollo.api.EnumValue

/**
 * Schema enum BinDetailsPaymentFlow: the values its callers name, plus UNKNOWN__ for any value this build does not know.
 */
enum class BinDetailsPaymentFlow(override val rawValue: String) : EnumValue {
  MANAGE_PAYMENTS("MANAGE_PAYMENTS"),
  NORMAL("NORMAL"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): BinDetailsPaymentFlow = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
