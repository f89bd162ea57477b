/*
 * Holds a name and value pair of nullable strings that default to null.
 */
package com.dorvero.ng.internal.userprofile.request

import androidx.annotation.Keep

@Keep
data class Segment(
    var name: String? = null,
    var value: String? = null

)
