package o

import com.facebook.react.bridge.WritableNativeArray

/** Synced contacts as the React side reads them: the contacts table's rows through o.ContactMapper. */
object ContactArrays {
    @JvmStatic
    fun toWritableArray(contacts: List<ContactEntity>): WritableNativeArray =
        ContactMapper.toNativeArray(contacts.map { it.toDbModel() })
}
