package com.alralin.commons.pay_instrument

/**
 * A wallet option: only its name is shown; linkable and rechargeable stay null where the server
 * sends none.
 */
data class WalletInstrument(val name: String, val code: String, val isLinkable: Boolean?, val isRechargeable: Boolean?, override val iconUrl: String?) : PaymentInstrument(name, null, null, iconUrl)
