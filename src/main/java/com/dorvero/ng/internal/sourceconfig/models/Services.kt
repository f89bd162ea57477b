/*
 * Holds three optional service endpoints; Gson reads the JSON key "as" into as_, because as is
 * reserved in Kotlin.
 */
package com.dorvero.ng.internal.sourceconfig.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Services(
    @SerializedName("as")
    val as_: ServiceDomain?,
    var dgs: ServiceDomain? = null,
    var ups: ServiceDomain? = null
)
