package common

/** The contact-sync feature as the chat list asks it: whether the phone book has been synced. */
interface ContactSyncFeature {
    fun isSynced(): Boolean
}
