package com.alralin.graphql.type

import com.apollographql.apollo.api.EnumValue

/**
 * Schema enum Wallet: the values its callers name, plus UNKNOWN__ for any value this build does not know.
 */
enum class Wallet(override val rawValue: String) : EnumValue {
  ALRALIN("ALRALIN"),
  ALRALIN_WALLET("ALRALIN_WALLET"),
  AMAZONPAY("AMAZONPAY"),
  MOBIKWIK("MOBIKWIK"),
  PAYTM("PAYTM"),
  PHONEPE("PHONEPE"),
  PHONEPE_WALLET("PHONEPE_WALLET"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): Wallet = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
