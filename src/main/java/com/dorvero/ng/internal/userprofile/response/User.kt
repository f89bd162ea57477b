package com.dorvero.ng.internal.userprofile.response

data class User(

    var id : String? = null,
    var kwarray : Array<String>? = null,
    var geo : Geo? = Geo(),
    var data : Array<Data>? = null

) {

    // Arrays are compared by content; a null array on this side never matches.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is User) return false
        // A null array on the other side is compared as an empty array.
        return id == other.id && kwarray?.contentEquals(other.kwarray ?: arrayOf()) ?: false &&
                geo == other.geo && data?.contentEquals(other.data ?: arrayOf()) ?: false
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
