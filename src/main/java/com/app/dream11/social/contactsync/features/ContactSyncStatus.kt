package com.app.dream11.social.contactsync.features

/** Where the phone-book sync stands (o.ContactSyncManager.syncStatus). */
enum class ContactSyncStatus {
    WAITING_FOR_SYNC,
    SYNCING,
    SYNC_ERROR,
    SYNC_COMPLETED
}
