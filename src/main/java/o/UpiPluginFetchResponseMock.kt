/*
 * Holds a fetched UPI account state, made of a link status, a meta string and a list of
 * VpaAccount, with hand-written equals, hashCode and toString.
 */
package o

import com.alralin.commons.upi.UserAccountStatus

class UpiPluginFetchResponseMock {

    var linkedStatus: UserAccountStatus? = null

    var meta: String? = null

    var vpaAccounts: ArrayList<PaymentServiceImpl.VpaAccount>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpiPluginFetchResponseMock) return false

        // linkedStatus is compared by identity, and the list by equals. Because VpaAccount keeps
        // Object equality, two lists match only when they hold the same instances in the same
        // order.
        if (linkedStatus !== other.linkedStatus) return false
        if (meta != other.meta) return false
        if (vpaAccounts != other.vpaAccounts) return false

        return true
    }

    /**
     * A null field contributes zero to the hash.
     */
    override fun hashCode(): Int {
        var result = linkedStatus?.hashCode() ?: 0
        result = 31 * result + (meta?.hashCode() ?: 0)
        result = 31 * result + (vpaAccounts?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UpiPluginFetchResponseMock(linkedStatus=$linkedStatus, meta=$meta, vpaAccounts=$vpaAccounts)"
    }
}
