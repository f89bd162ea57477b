package o

/**
 * Utility to extract phone numbers from contact list
 */
object PhoneNumberExtractor : (List<ContactEntry>) -> List<String> {
    /**
     * Keeps the input order and any duplicates, with one phone per entry.
     */
    override fun invoke(contacts: List<ContactEntry>): List<String> =
        contacts.map { it.phone }
}
