package com.dorvero.ng.enums

/** Requested ad orientation; [value] is the Int the request processor maps (-1, 1, 2, 3). */
enum class Orientation(val value: Int) {
    UNKNOWN(-1),
    PORTRAIT(1),
    LANDSCAPE(2),
    ADAPTIVE(3)
}
