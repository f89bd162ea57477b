package com.alralin.commons.pay_instrument

import com.alralin.commons.cards.InstrumentHealth

/** A payment option as listed: a title, two detail lines and an icon, with its availability. */
abstract class PaymentInstrument(
    val title: String,
    val subtitle: String?,
    val otherInfo: String?,
    open val iconUrl: String?
) {
    var promotionText: String? = null
    var errorMessage: String? = null
    var isAvailable: Boolean = false
    var health: InstrumentHealth? = null
}
