package o

/**
 * Utility to split contacts into registered and unregistered groups
 */
object ContactPartitioner : (List<ContactEntity>) -> ContactSyncBatch {
    override fun invoke(contacts: List<ContactEntity>): ContactSyncBatch {
        val (registeredContacts, unregisteredContacts) = contacts.partition { it.isRegistered }
        // The argument order is unregistered, then registered, then a count of 0.
        return ContactSyncBatch(unregisteredContacts, registeredContacts, 0)
    }
}
