/*
 * Describes a site by a required id plus optional category arrays, page, ref, search and
 * extension, overriding equality, hashing and printing so both arrays are handled by content.
 */
package com.dorvero.ng.kotlin.io.swagger.client.models

data class RequestSiteMeta (
    val id: String,

    val sectioncat: Array<String>? = null,

    val pagecat: Array<String>? = null,

    val page: String? = null,

    val ref: String? = null,

    val search: String? = null,

    val ext: RequestSiteExtMeta? = null
) {

    // A null array on this side never compares equal; a null array on the other side counts as empty.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestSiteMeta) return false
        if (id != other.id) return false
        // For example, two separate instances with id "a" and null sectioncat are unequal, though
        // the identity check above still makes an instance equal to itself.
        if (sectioncat?.contentEquals(other.sectioncat ?: emptyArray()) != true) return false
        if (pagecat?.contentEquals(other.pagecat ?: emptyArray()) != true) return false
        if (page != other.page) return false
        if (ref != other.ref) return false
        if (search != other.search) return false
        if (ext != other.ext) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the fields that equals checks, in order, multiplying by 31 at each step, with
        // arrays hashed by content and nulls counted as 0; with only id set, the result is
        // id.hashCode() times 31 to the sixth power, wrapping on Int overflow.
        var result = id.hashCode()
        result = 31 * result + (sectioncat?.contentHashCode() ?: 0)
        result = 31 * result + (pagecat?.contentHashCode() ?: 0)
        result = 31 * result + (page?.hashCode() ?: 0)
        result = 31 * result + (ref?.hashCode() ?: 0)
        result = 31 * result + (search?.hashCode() ?: 0)
        result = 31 * result + (ext?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Arrays print through contentToString, so their elements appear and null arrays print as
        // null.
        return "RequestSiteMeta(id='$id', sectioncat=${sectioncat?.contentToString()}, pagecat=${pagecat?.contentToString()}, page=$page, ref=$ref, search=$search, ext=$ext)"
    }

}
