/*
 * Adapts a titled group entry to PayInstrumentItemDetails, serving icon as iconUrl and never any
 * otherInfo.
 */
package com.alralin.commons.wallets

data class GroupPaymentInstrument(
    override val title: String,
    override val subtitle: String,
    val icon: String
) : PayInstrumentItemDetails {

    override val iconUrl: String
        get() = icon

    override val otherInfo: String?
        get() = null
}
