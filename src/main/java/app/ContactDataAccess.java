package app;

import java.util.List;

import common.ContactsDBModel;

/**
 * The contacts table's DAO, as ContactDatabase declares it (the tree names it also o.ContactDao and
 * common.ContactsDao); ContactDao is its Room implementation.
 */
public interface ContactDataAccess {
   List<Long> insertAll(List<ContactsDBModel> contacts);

   void updateSocialConnectionStatus(String status, String userGuid);

   void deleteAll();

   List<ContactsDBModel> getAll();

   List<ContactsDBModel> getInRange(long contactAutoID, long limit);

   List<ContactsDBModel> getById(long uid);

   List<ContactsDBModel> search(String query);

   List<ContactsDBModel> searchLinkedContacts(String query);

   List<ContactsDBModel> searchUnlinkedContacts(String query);

   List<ContactsDBModel> searchByName(String query);

   List<ContactsDBModel> searchByPhone(String query);
}
