/*
 * Nullable wallet extras: three amounts, a download link and a list of sections.
 */
package com.alralin.commons.wallets

import java.io.Serializable

data class WalletMetaMapDetails(
    val bonus : Double?,
    val availableAmount : Double ?,
    val download: DownloadLink?,
    val sections: List<Section>?,
    val winningAmount : Double?
) : Serializable
