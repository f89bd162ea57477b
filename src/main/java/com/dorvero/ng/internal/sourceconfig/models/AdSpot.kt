package com.dorvero.ng.internal.sourceconfig.models

import androidx.annotation.Keep

/** One ad spot of the source config's inventory; status 1 means active. */
@Keep
data class AdSpot(
    val status: Int = 0
)
