package com.dorvero.ng.kotlin.io.swagger.client.models

/**
 * @param adsignatures list of lib and ver, version should be in nested format e.g. 4.2.0.2
 */
data class RequestextmetaModules(
    val operations: Array<String>? = null,
    /* list of lib and ver, version should be in nested format e.g. 4.2.0.2 */
    val adsignatures: Array<String>

) {
    // A null operations array never counts as equal to another instance
    override fun equals(other: Any?): Boolean {
        // Needed so an instance equals itself when operations is null.
        if (this === other) {
            return true
        }
        if (other !is RequestextmetaModules) {
            return false
        }
        if (this.operations?.contentEquals(other.operations ?: arrayOf<String>()) == true) {
        } else {
            return false
        }
        // adsignatures is non-null, so it is compared directly, element by element in order.
        if (this.adsignatures.contentEquals(other.adsignatures)) {
        } else {
            return false
        }
        return true
    }

    /**
     * Hash of a null operations array counts as 0 before being folded with factor 31.
     */
    override fun hashCode(): Int {
        var result = operations?.contentHashCode() ?: 0
        result = 31 * result + adsignatures.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "RequestextmetaModules(operations=${operations?.contentToString()}, adsignatures=${
            adsignatures.contentToString()
        })"
    }
}
