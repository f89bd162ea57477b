/*
 * Top-level source configuration, combining nullable inventory and nullable service settings.
 */
package com.dorvero.ng.internal.sourceconfig.models

import androidx.annotation.Keep

@Keep
data class VmaxSourceConfigurationData(
    val inventory: Inventory?,
    val services: Services?
) {
}
