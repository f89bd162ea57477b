/*
 * Carries optional gender and age strings, with geo defaulting to a new Geo instance rather than
 * null.
 */
package com.dorvero.ng.internal.userprofile.request

import androidx.annotation.Keep
import com.dorvero.ng.internal.userprofile.response.Geo

@Keep
data class Demographics(
    var gender: String? = null,
    var age: String? = null,
    var geo: Geo? = Geo()
)
