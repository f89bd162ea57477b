package com.alralin.commons.wallets

/** What a list row shows for a payment instrument. */
interface PayInstrumentItemDetails {
    val title: String
    val subtitle: String?
    val iconUrl: String?
    val otherInfo: String?
}
