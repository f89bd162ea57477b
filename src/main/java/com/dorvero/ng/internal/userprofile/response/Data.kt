/*
 * Groups a user's segments; the list defaults to empty, not null.
 */
package com.dorvero.ng.internal.userprofile.response

data class Data(

    var segment: List<Segment> = ArrayList()
) {
}
