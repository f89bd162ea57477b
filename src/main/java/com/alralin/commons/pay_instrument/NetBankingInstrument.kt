/*
 * Net-banking option displayed by its name only, leaving both secondary display texts null.
 */
package com.alralin.commons.pay_instrument

data class NetBankingInstrument(val name: String, val code: String, override val iconUrl: String?) : PaymentInstrument(name, null, null, iconUrl)
