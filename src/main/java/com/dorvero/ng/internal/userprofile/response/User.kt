package com.dorvero.ng.internal.userprofile.response

import java.util.Arrays

data class User(

    var id : String? = null,
    var kwarray : Array<String>? = null,
    var geo : Geo? = Geo(),
    var data : Array<Data>? = null

) {

    // Arrays are compared by content; two null arrays match.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is User) return false
        // A null array matches only another null array, not an empty one.
        return id == other.id && Arrays.equals(kwarray, other.kwarray) &&
                geo == other.geo && Arrays.equals(data, other.data)
    }

    /**
     * Arrays hash by content, to follow the content comparison in equals.
     */
    override fun hashCode(): Int {
        var result1 = id?.hashCode() ?: 0
        result1 = 31 * result1 + (kwarray?.contentHashCode() ?: 0)
        result1 = 31 * result1 + (geo?.hashCode() ?: 0)
        result1 = 31 * result1 + (data?.contentHashCode() ?: 0)
        return result1
    }
}
