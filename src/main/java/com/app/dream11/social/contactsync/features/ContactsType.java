package com.app.dream11.social.contactsync.features;

/**
 * Which contacts the contact-sync screen shows. A contact-sync flow state carries it under "type" by
 * name, except NONE, which is not stored (the screen then shows all contacts).
 */
public enum ContactsType {
    NONE,
    NON_DREAM11_CONTACTS
}
