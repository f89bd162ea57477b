/*
 * Holds optional user metadata for a request. It replaces the generated equality, hash and text
 * output so that its two arrays are compared, hashed and printed by their elements rather than by
 * array identity.
 */
package com.dorvero.ng.kotlin.io.swagger.client.models

import com.dorvero.ng.internal.userprofile.response.Data

/**
 * provides metadata on user in request
 */
data class RequestUserMeta(

        val id: String? = null,

        val kwarray: Array<String>? = null,

        val geo: RequestusermetaGeo? = null,

        val data: Array<Data>? = null
) {

    // A null kwarray or data array never counts as equal to another instance
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RequestUserMeta) {
            return false
        }

        if (this.id != other.id) {
            return false
        }
        // When this kwarray is non-null and the other's is null, it is compared with an empty
        // array, so an empty array here matches a null one; data below works the same way.
        if (this.kwarray?.contentEquals(other.kwarray ?: arrayOf<String>()) == true) {
        } else {
            return false
        }
        if (this.geo != other.geo) {
            return false
        }
        if (this.data?.contentEquals(other.data ?: arrayOf<Data>()) == true) {
        } else {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // Arrays are hashed by their contents and null fields add 0, so instances whose arrays
        // hold equal elements get equal hashes.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (kwarray?.contentHashCode() ?: 0)
        result = 31 * result + (geo?.hashCode() ?: 0)
        result = 31 * result + (data?.contentHashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RequestUserMeta(id='$id', kwarray=${kwarray?.contentToString()}, geo=$geo, data=${data?.contentToString()})"
    }

}
