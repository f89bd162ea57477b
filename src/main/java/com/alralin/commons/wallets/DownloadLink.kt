/*
 * Groups optional Android and iOS link sets, each itself Serializable.
 */
package com.alralin.commons.wallets

import java.io.Serializable

data class DownloadLink(
        val android: Android?,
        val ios: Ios?
) : Serializable
