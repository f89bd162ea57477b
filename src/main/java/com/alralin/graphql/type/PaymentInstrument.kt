package com.alralin.graphql.type

import com.apollographql.apollo.api.EnumValue

/**
 * Schema enum PaymentInstrument: the values its callers name, plus UNKNOWN__ for any value this build does not know.
 */
enum class PaymentInstrument(override val rawValue: String) : EnumValue {
  GPAY("GPAY"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): PaymentInstrument = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
