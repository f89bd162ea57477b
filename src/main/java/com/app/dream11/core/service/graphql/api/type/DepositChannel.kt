package com.app.dream11.core.service.graphql.api.type

import com.apollographql.apollo.api.EnumValue

/**
 * Schema enum DepositChannel: the values its callers name, plus UNKNOWN__ for any value this build does not know.
 */
enum class DepositChannel(override val rawValue: String) : EnumValue {
  GOOGLEPAY("GOOGLEPAY"),
  LAZYPAY("LAZYPAY"),
  PAYTM("PAYTM"),
  PHONEPE("PHONEPE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): DepositChannel = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
