/*
 * Holds ad spots keyed by string; the whole map may be null.
 */
package com.dorvero.ng.internal.sourceconfig.models

import androidx.annotation.Keep

@Keep
data class Inventory(
    val adspots: Map<String, AdSpot>?
)
