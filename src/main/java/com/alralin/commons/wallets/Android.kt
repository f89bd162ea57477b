/*
 * Holds optional Android download and store links, Serializable for nesting inside DownloadLink.
 */
package com.alralin.commons.wallets

import java.io.Serializable

data class Android(
        val download: String?,
        val store: String?
) : Serializable
