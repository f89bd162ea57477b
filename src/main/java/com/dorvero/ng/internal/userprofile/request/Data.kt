/*
 * Holds a mutable list of segments that starts empty rather than null.
 */
package com.dorvero.ng.internal.userprofile.request

import androidx.annotation.Keep

@Keep
data class Data(
    var segment: ArrayList<Segment> = ArrayList()
)
