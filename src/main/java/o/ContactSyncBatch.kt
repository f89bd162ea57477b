package o

/**
 * What a phone-book sync hands its progress subscribers: the contacts of a page split into those not
 * on the app and those on it, and how many contacts are synced so far.
 */
data class ContactSyncBatch(
    val unregisteredContacts: List<ContactEntity> = emptyList(),
    val registeredContacts: List<ContactEntity> = emptyList(),
    val syncedCount: Int = 0
)
