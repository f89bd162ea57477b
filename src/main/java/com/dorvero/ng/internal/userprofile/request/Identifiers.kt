/*
 * Holds two optional identifiers, uid and gaid, which both default to null.
 */
package com.dorvero.ng.internal.userprofile.request

import androidx.annotation.Keep

@Keep
data class Identifiers(
    var uid: String? = null,
    var gaid: String? = null
)
