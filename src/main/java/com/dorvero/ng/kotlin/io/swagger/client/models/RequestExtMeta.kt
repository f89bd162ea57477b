package com.dorvero.ng.kotlin.io.swagger.client.models

data class RequestExtMeta (
    val api: Array<Int>? = null,

    val modules: RequestextmetaModules
) {

    // A null api never compares equal to another instance; a null api on the other side counts as empty.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestExtMeta) return false
        if (api?.contentEquals(other.api ?: emptyArray()) != true) return false
        if (modules != other.modules) return false
        return true
    }

    override fun hashCode(): Int {
        // Arrays hash by content so equal elements give equal hashes, and a null api adds 0.
        return (api?.contentHashCode() ?: 0) * 31 + modules.hashCode()
    }

    override fun toString(): String {
        // contentToString prints the elements; interpolating the array directly would print only
        // its identity.
        return "RequestExtMeta(api=${api?.contentToString()}, modules=$modules)"
    }

}
