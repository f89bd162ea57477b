/*
 * Describes a wallet's link state, balance and limits, and presents it as a pay instrument item:
 * the title comes from the wallet name, and the subtitle and icon are null.
 */
package com.alralin.commons.wallets

import java.io.Serializable

data class WalletDetails(
    val wallet: Wallet,
    val isLinked: Boolean,
    val balance: Double?,
    val displayMessage: String? = null,
    val transactionPossible: Boolean = true,
    val accountExists: Boolean? = null,
    val creditLimit: Double? = null,
    val debitLimit: Double? = null,
    var walletMetaMapDetails: WalletMetaMapDetails? = null,
) : PayInstrumentItemDetails, Serializable {
    override val title: String
        get() = wallet.name

    override val subtitle: String?
        get() = null

    /**
     * A null balance yields the text "null".
     */
    override val otherInfo: String
        get() = balance.toString()

    override val iconUrl: String?
        get() = null
}
