/*
 * Holds optional iOS download and store links, matching Android's fields for DownloadLink.
 */
package com.alralin.commons.wallets

import java.io.Serializable

data class Ios(
        val download: String?,
        val store: String?
) : Serializable
