package o

import app.ContactDataAccess

/** The contacts table's DAO (app.ContactDataAccess) as the phone-book sync uses it: rows as ContactEntity. */
class ContactEntityDao(private val dao: ContactDataAccess) {
    fun insertAll(contacts: List<ContactEntity>): List<Long> = dao.insertAll(contacts.map { it.toDbModel() })

    fun updateSocialConnectionStatus(status: String, userGuid: String) = dao.updateSocialConnectionStatus(status, userGuid)

    fun deleteAll() = dao.deleteAll()

    fun getAll(): List<ContactEntity> = dao.getAll().map(ContactEntity::fromDbModel)

    fun getInRange(fromId: Long, toId: Long): List<ContactEntity> = dao.getInRange(fromId, toId).map(ContactEntity::fromDbModel)

    fun getById(id: Long): List<ContactEntity> = dao.getById(id).map(ContactEntity::fromDbModel)

    fun search(query: String): List<ContactEntity> = dao.search(query).map(ContactEntity::fromDbModel)

    fun searchByName(query: String): List<ContactEntity> = dao.searchByName(query).map(ContactEntity::fromDbModel)

    fun searchByPhone(query: String): List<ContactEntity> = dao.searchByPhone(query).map(ContactEntity::fromDbModel)
}
