package o

/** One phone-book entry as PhonebookReader reads it: the contact's names and one phone number. */
data class ContactEntry(val firstName: String?, val lastName: String?, val phone: String)
