/*
 * Stores and reads phone-book contacts in a SQLite table named contacts through Room, mapping each
 * row to and from a ContactsDBModel across twelve columns. The constructor wraps the given
 * RoomDatabase in one insert adapter and two reusable shared statements. The write methods acquire
 * these, run them inside a transaction, and release them in finally blocks. Each read method
 * acquires a pooled RoomSQLiteQuery, binds any arguments, and walks the Cursor row by row, turning
 * NULL text and loyalty-level values into null fields. It then closes the cursor and releases the
 * query before returning. The search methods differ mainly in their WHERE filter and ORDER BY
 * ranking; searchByName and searchByPhone share the searchText helper, while the others keep their
 * own copy of the row-reading loop.
 */
package app;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import common.ContactsDBModel;

/**
 * Every method is synchronous and runs on the calling thread. Each write opens and closes its own
 * transaction, so two calls from a caller are two separate commits.
 */
public final class ContactDao implements ContactDataAccess {
   /**
    * The database every statement and query runs against; its beginTransaction and endTransaction
    * calls bracket each write.
    */
   private final RoomDatabase database;
   /**
    * Insert statement used by insertAll; its bind method fills the twelve placeholders from the
    * model's getters, in the same order as the column list in createQuery.
    */
   private final EntityInsertionAdapter<ContactsDBModel> insertionAdapter;
   /**
    * Cached UPDATE statement; each acquire is paired with a release so later calls can reuse the
    * compiled statement.
    */
   private final SharedSQLiteStatement updateSocialStatusStatement;
   /**
    * Cached statement that empties the table, shared and released the same way as the update.
    */
   private final SharedSQLiteStatement deleteAllStatement;

   /**
    * Only wraps the database in statement holders; no SQL runs while the object is built.
    */
   public ContactDao(RoomDatabase database) {
      this.database = database;
      // Placeholders 1 to 12 follow the column list in createQuery one to one, so adding or moving
      // a column means changing the query, this bind method and every reader together.
      this.insertionAdapter = new EntityInsertionAdapter<ContactsDBModel>(database) {
         @Override
         public String createQuery() {
            // nullif(?, 0) lets SQLite assign a new id when the contact id is 0
            return "INSERT OR REPLACE INTO `contacts` (`contact_id`,`contact_name`,`phone_number`,`profile_pic`,`dream11_user_id`,`dream11_user_guid`,`dream11_loyalty_level`,`dream11_user_team_name`,`dream11_user_name`,`dream11_profile_pic`,`is_following`,`social_connection_status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, ContactsDBModel value) {
            // A non-zero id names the exact row to write; with OR REPLACE, a model whose id
            // already exists replaces that row instead of failing, e.g. inserting id 7 twice
            // leaves one row holding the second model's values.
            statement.bindLong(1, (long)value.getId());
            // Each nullable String is bound as SQL NULL rather than an empty string, so the
            // readers below give back null for it.
            if (value.getContactName() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, value.getContactName());
            }

            if (value.getPhoneNumber() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, value.getPhoneNumber());
            }

            if (value.getUserProfilePic() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, value.getUserProfilePic());
            }

            // The linked user id is a primitive and is always bound; a 0 here is what
            // searchUnlinkedContacts matches and searchLinkedContacts excludes.
            statement.bindLong(5, (long)value.getAppUserId());
            if (value.getAppGUserId() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, value.getAppGUserId());
            }

            // Loyalty level is a nullable Integer: null is stored as NULL; otherwise it is unboxed
            // and widened to long, e.g. 3 binds as 3L.
            if (value.getLoyaltyLevel() == null) {
               statement.bindNull(7);
            } else {
               statement.bindLong(7, value.getLoyaltyLevel().intValue());
            }

            if (value.getAppTeamName() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, value.getAppTeamName());
            }

            if (value.getAppUserFullName() == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, value.getAppUserFullName());
            }

            if (value.getAppProfilePic() == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, value.getAppProfilePic());
            }

            // SQLite has no boolean type, so following is stored as 1 for true and 0 for false;
            // the readers treat any non-zero value as true.
            statement.bindLong(11, (long)(value.isFollowing() ? 1 : 0));
            if (value.getSocialConnectionStatus() == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, value.getSocialConnectionStatus());
            }

         }
      };
      // Both placeholders of this statement are bound per call in updateSocialConnectionStatus,
      // status first and guid second.
      this.updateSocialStatusStatement = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            // Changes every row that carries the guid, not just one. A null guid compares as NULL,
            // which matches no row, so the call then changes nothing.
            String query = "UPDATE contacts SET social_connection_status = ? WHERE dream11_user_guid = ?";
            return query;
         }
      };
      this.deleteAllStatement = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            // No WHERE clause, so one execution removes every row.
            String query = "DELETE FROM contacts";
            return query;
         }
      };
   }

   @Override
   public List<Long> insertAll(List<ContactsDBModel> contacts) {
      // Room throws IllegalStateException here when the thread is inside a suspending transaction,
      // which keeps this blocking call out of coroutine transactions.
      this.database.assertNotSuspendingTransaction();
      // One transaction covers the whole list. If any row throws, endTransaction runs without
      // setTransactionSuccessful and every insert from this call is rolled back.
      this.database.beginTransaction();

      List<Long> ids;
      try {
         // Returns the row id of each model in list order, e.g. models with ids 0, 0 and 7 written
         // to an empty table come back as 1, 2 and 7. An empty list inserts nothing and returns an
         // empty list.
         ids = this.insertionAdapter.insertAndReturnIdsList(contacts);
         // Marks the transaction for commit; an exception above skips this line, so the finally
         // block rolls back.
         this.database.setTransactionSuccessful();
      } finally {
         // Always ends the transaction, and commits only when it was marked successful.
         this.database.endTransaction();
      }

      return ids;
   }

   @Override
   public void updateSocialConnectionStatus(String status, String userGuid) {
      this.database.assertNotSuspendingTransaction();
      // Takes the shared compiled statement; the release in the finally block hands it back for
      // the next call.
      SupportSQLiteStatement _stmt = this.updateSocialStatusStatement.acquire();
      // A null status stores NULL in social_connection_status and does not skip the update.
      if (status == null) {
         _stmt.bindNull(1);
      } else {
         _stmt.bindString(1, status);
      }

      if (userGuid == null) {
         _stmt.bindNull(2);
      } else {
         _stmt.bindString(2, userGuid);
      }

      // Binding happens before the transaction starts; only the execution sits inside it.
      this.database.beginTransaction();

      try {
         // Returns the number of changed rows, which this method discards, so a guid with no match
         // is not reported as an error.
         _stmt.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         // Released after endTransaction and on failure too, so the statement is never left held.
         this.updateSocialStatusStatement.release(_stmt);
      }

   }

   @Override
   public void deleteAll() {
      this.database.assertNotSuspendingTransaction();
      // Acquired before the transaction so that the finally block always has a statement to
      // release.
      SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
      this.database.beginTransaction();

      try {
         // Deletes the rows but keeps the table, so insertAll works right after without any setup.
         _stmt.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         this.deleteAllStatement.release(_stmt);
      }

   }

   @Override
   public List<ContactsDBModel> getAll() {
      // Sorts by name ascending; SQLite places NULL names before any text, and rows with equal
      // names come back in no fixed order.
      String _sql = "select * from contacts ORDER BY contact_name";
      // Pooled query object with zero arguments; it is only released after the cursor is closed,
      // which the finally block handles.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      this.database.assertNotSuspendingTransaction();
      // Runs the query; every row is read inside the try below, before the cursor is closed.
      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

      List result;
      try {
         // Each column index is looked up by name once, before the loop. A missing column makes
         // getColumnIndexOrThrow throw IllegalArgumentException, so a renamed column fails on the
         // first read and not later with wrong data.
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
         int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
         int _cursorIndexOfPhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
         int _cursorIndexOfProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_pic");
         int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_id");
         int _cursorIndexOfUserGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_guid");
         int _cursorIndexOfLoyaltyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_loyalty_level");
         int _cursorIndexOfUserTeamName = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_team_name");
         int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_name");
         int _cursorIndexOfUserProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_profile_pic");
         int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "is_following");
         int _cursorIndexOfSocialConnStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "social_connection_status");
         // Sized to the row count so the list does not grow while rows are added; an empty table
         // gives an empty list.
         List _result = new ArrayList(_cursor.getCount());

         while(_cursor.moveToNext()) {
            // Fallback value for following, used when the stored value is 0.
            boolean _tmpIsFav = false;
            // contact_id is read as an int, matching the int id the model constructor takes.
            int _tmpUserId = _cursor.getInt(_cursorIndexOfId);
            String _tmpName;
            // Each nullable column is checked with isNull first and only read as text when it
            // holds a value.
            if (_cursor.isNull(_cursorIndexOfName)) {
               _tmpName = null;
            } else {
               _tmpName = _cursor.getString(_cursorIndexOfName);
            }

            String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNo)) {
               _tmpPhoneNumber = null;
            } else {
               _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNo);
            }

            String _tmpProfilePic;
            if (_cursor.isNull(_cursorIndexOfProfilePic)) {
               _tmpProfilePic = null;
            } else {
               _tmpProfilePic = _cursor.getString(_cursorIndexOfProfilePic);
            }

            // The linked user id is read as a primitive int without a NULL check, unlike the text
            // columns.
            int _tmpLinkedUserId = _cursor.getInt(_cursorIndexOfUserId);
            String _tmpUserGuid;
            if (_cursor.isNull(_cursorIndexOfUserGuid)) {
               _tmpUserGuid = null;
            } else {
               _tmpUserGuid = _cursor.getString(_cursorIndexOfUserGuid);
            }

            // Loyalty level keeps NULL as null; a stored 5 becomes Integer 5 through autoboxing.
            Integer _tmpLoyaltyLevel;
            if (_cursor.isNull(_cursorIndexOfLoyaltyLevel)) {
               _tmpLoyaltyLevel = null;
            } else {
               _tmpLoyaltyLevel = _cursor.getInt(_cursorIndexOfLoyaltyLevel);
            }

            String _tmpTeamName;
            if (_cursor.isNull(_cursorIndexOfUserTeamName)) {
               _tmpTeamName = null;
            } else {
               _tmpTeamName = _cursor.getString(_cursorIndexOfUserTeamName);
            }

            String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
               _tmpUserName = null;
            } else {
               _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }

            String _tmpUserProfilePic;
            if (_cursor.isNull(_cursorIndexOfUserProfilePic)) {
               _tmpUserProfilePic = null;
            } else {
               _tmpUserProfilePic = _cursor.getString(_cursorIndexOfUserProfilePic);
            }

            boolean _tmpIsFollowing;
            // Any non-zero stored value reads as true, e.g. both 1 and 2 give true, while 0 falls
            // back to false.
            if (_cursor.getInt(_cursorIndexOfIsFav) != 0) {
               _tmpIsFollowing = true;
            } else {
               _tmpIsFollowing = _tmpIsFav;
            }

            String _tmpSocialConnStatus;
            if (_cursor.isNull(_cursorIndexOfSocialConnStatus)) {
               _tmpSocialConnStatus = null;
            } else {
               _tmpSocialConnStatus = _cursor.getString(_cursorIndexOfSocialConnStatus);
            }

            // ContactsDBModel takes its arguments by position, in the same order as the insert columns.
            // Swapping two String arguments would still compile but store values in the wrong
            // fields.
            ContactsDBModel _item = new ContactsDBModel(_tmpUserId, _tmpName, _tmpPhoneNumber, _tmpProfilePic, _tmpLinkedUserId, _tmpUserGuid, _tmpLoyaltyLevel, _tmpTeamName, _tmpUserName, _tmpUserProfilePic, _tmpIsFollowing, _tmpSocialConnStatus);
            _result.add(_item);
         }

         result = _result;
      } finally {
         // The cursor is closed before the query goes back to the pool, and both happen even when
         // reading throws.
         _cursor.close();
         _statement.release();
      }

      // Holds one model per row in name order; the caller owns the new list.
      return result;
   }

   @Override
   public List<ContactsDBModel> getInRange(long contactAutoID, long limit) {
      // BETWEEN is inclusive at both ends: contactAutoID 10 and limit 20 return ids 10 through 20,
      // up to eleven rows, in ascending id order. If limit is below contactAutoID, no row matches
      // and the list is empty.
      String _sql = "SELECT * FROM contacts  WHERE contact_id BETWEEN ? AND ? ORDER BY contact_id";
      // Two arguments: the lower bound at index 1, then the upper bound at index 2.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      _statement.bindLong(1, contactAutoID);
      _statement.bindLong(2, limit);
      this.database.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

      List result;
      try {
         // Row mapping here matches getAll's; when a column changes, update this loop together
         // with getAll, getById, the three searches and searchText.
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
         int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
         int _cursorIndexOfPhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
         int _cursorIndexOfProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_pic");
         int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_id");
         int _cursorIndexOfUserGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_guid");
         int _cursorIndexOfLoyaltyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_loyalty_level");
         int _cursorIndexOfUserTeamName = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_team_name");
         int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_name");
         int _cursorIndexOfUserProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_profile_pic");
         int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "is_following");
         int _cursorIndexOfSocialConnStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "social_connection_status");
         List _result = new ArrayList(_cursor.getCount());

         while(_cursor.moveToNext()) {
            boolean _tmpIsFav = false;
            // Rows arrive in ascending contact_id order whatever order they were inserted in.
            int _tmpUserId = _cursor.getInt(_cursorIndexOfId);
            String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
               _tmpName = null;
            } else {
               _tmpName = _cursor.getString(_cursorIndexOfName);
            }

            String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNo)) {
               _tmpPhoneNumber = null;
            } else {
               _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNo);
            }

            String _tmpProfilePic;
            if (_cursor.isNull(_cursorIndexOfProfilePic)) {
               _tmpProfilePic = null;
            } else {
               _tmpProfilePic = _cursor.getString(_cursorIndexOfProfilePic);
            }

            int _tmpLinkedUserId = _cursor.getInt(_cursorIndexOfUserId);
            String _tmpUserGuid;
            if (_cursor.isNull(_cursorIndexOfUserGuid)) {
               _tmpUserGuid = null;
            } else {
               _tmpUserGuid = _cursor.getString(_cursorIndexOfUserGuid);
            }

            Integer _tmpLoyaltyLevel;
            if (_cursor.isNull(_cursorIndexOfLoyaltyLevel)) {
               _tmpLoyaltyLevel = null;
            } else {
               _tmpLoyaltyLevel = _cursor.getInt(_cursorIndexOfLoyaltyLevel);
            }

            String _tmpTeamName;
            if (_cursor.isNull(_cursorIndexOfUserTeamName)) {
               _tmpTeamName = null;
            } else {
               _tmpTeamName = _cursor.getString(_cursorIndexOfUserTeamName);
            }

            String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
               _tmpUserName = null;
            } else {
               _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }

            String _tmpUserProfilePic;
            if (_cursor.isNull(_cursorIndexOfUserProfilePic)) {
               _tmpUserProfilePic = null;
            } else {
               _tmpUserProfilePic = _cursor.getString(_cursorIndexOfUserProfilePic);
            }

            boolean _tmpIsFollowing;
            // Same boolean rule as getAll: non-zero means true.
            if (_cursor.getInt(_cursorIndexOfIsFav) != 0) {
               _tmpIsFollowing = true;
            } else {
               _tmpIsFollowing = _tmpIsFav;
            }

            String _tmpSocialConnStatus;
            if (_cursor.isNull(_cursorIndexOfSocialConnStatus)) {
               _tmpSocialConnStatus = null;
            } else {
               _tmpSocialConnStatus = _cursor.getString(_cursorIndexOfSocialConnStatus);
            }

            ContactsDBModel _item = new ContactsDBModel(_tmpUserId, _tmpName, _tmpPhoneNumber, _tmpProfilePic, _tmpLinkedUserId, _tmpUserGuid, _tmpLoyaltyLevel, _tmpTeamName, _tmpUserName, _tmpUserProfilePic, _tmpIsFollowing, _tmpSocialConnStatus);
            _result.add(_item);
         }

         result = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      // Empty when no id falls inside the range.
      return result;
   }

   @Override
   public List<ContactsDBModel> getById(long uid) {
      // Compares contact_id with the given id and returns a list, which is empty when no row has
      // that id.
      String _sql = "SELECT * FROM contacts  WHERE contact_id = (?)";
      // One argument, the id, bound as a long at index 1.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      _statement.bindLong(1, uid);
      this.database.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

      List result;
      try {
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
         int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
         int _cursorIndexOfPhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
         int _cursorIndexOfProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_pic");
         int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_id");
         int _cursorIndexOfUserGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_guid");
         int _cursorIndexOfLoyaltyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_loyalty_level");
         int _cursorIndexOfUserTeamName = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_team_name");
         int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_name");
         int _cursorIndexOfUserProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_profile_pic");
         int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "is_following");
         int _cursorIndexOfSocialConnStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "social_connection_status");
         // When the id is absent the count is 0, the loop never runs, and an empty list comes
         // back.
         List _result = new ArrayList(_cursor.getCount());

         while(_cursor.moveToNext()) {
            boolean _tmpIsFav = false;
            int _tmpId = _cursor.getInt(_cursorIndexOfId);
            String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
               _tmpName = null;
            } else {
               _tmpName = _cursor.getString(_cursorIndexOfName);
            }

            String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNo)) {
               _tmpPhoneNumber = null;
            } else {
               _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNo);
            }

            String _tmpProfilePic;
            if (_cursor.isNull(_cursorIndexOfProfilePic)) {
               _tmpProfilePic = null;
            } else {
               _tmpProfilePic = _cursor.getString(_cursorIndexOfProfilePic);
            }

            int _tmpLinkedUserId = _cursor.getInt(_cursorIndexOfUserId);
            String _tmpUserGuid;
            if (_cursor.isNull(_cursorIndexOfUserGuid)) {
               _tmpUserGuid = null;
            } else {
               _tmpUserGuid = _cursor.getString(_cursorIndexOfUserGuid);
            }

            Integer _tmpLoyaltyLevel;
            if (_cursor.isNull(_cursorIndexOfLoyaltyLevel)) {
               _tmpLoyaltyLevel = null;
            } else {
               _tmpLoyaltyLevel = _cursor.getInt(_cursorIndexOfLoyaltyLevel);
            }

            String _tmpTeamName;
            if (_cursor.isNull(_cursorIndexOfUserTeamName)) {
               _tmpTeamName = null;
            } else {
               _tmpTeamName = _cursor.getString(_cursorIndexOfUserTeamName);
            }

            String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
               _tmpUserName = null;
            } else {
               _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }

            String _tmpUserProfilePic;
            if (_cursor.isNull(_cursorIndexOfUserProfilePic)) {
               _tmpUserProfilePic = null;
            } else {
               _tmpUserProfilePic = _cursor.getString(_cursorIndexOfUserProfilePic);
            }

            boolean _tmpIsFollowing;
            if (_cursor.getInt(_cursorIndexOfIsFav) != 0) {
               _tmpIsFollowing = true;
            } else {
               _tmpIsFollowing = _tmpIsFav;
            }

            String _tmpSocialConnStatus;
            if (_cursor.isNull(_cursorIndexOfSocialConnStatus)) {
               _tmpSocialConnStatus = null;
            } else {
               _tmpSocialConnStatus = _cursor.getString(_cursorIndexOfSocialConnStatus);
            }

            ContactsDBModel _item = new ContactsDBModel(_tmpId, _tmpName, _tmpPhoneNumber, _tmpProfilePic, _tmpLinkedUserId, _tmpUserGuid, _tmpLoyaltyLevel, _tmpTeamName, _tmpUserName, _tmpUserProfilePic, _tmpIsFollowing, _tmpSocialConnStatus);
            _result.add(_item);
         }

         result = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return result;
   }

   @Override
   public List<ContactsDBModel> search(String query) {
      // Matches the query as a substring of the name, phone number or team name. Ranking puts an
      // exact name match at 1, a name prefix at 2 and anything else at 3, e.g. query "an" puts
      // "an" first, "Anna" second (SQLite's LIKE ignores ASCII case by default) and "Dan" third.
      // Order within a rank is not fixed.
      String _sql = "SELECT * FROM contacts  WHERE contact_name LIKE '%' || ? || '%' OR phone_number LIKE '%' || ? || '%' OR dream11_user_team_name LIKE '%' || ? || '%' ORDER BY (CASE WHEN contact_name = ? THEN 1 WHEN contact_name LIKE ? || '%' THEN 2 ELSE 3 END)";
      // Five placeholders, all bound to the same query: three for the filters and two for the
      // ranking.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
      // A null query binds NULL everywhere; '%' || NULL || '%' is NULL, so no LIKE matches and the
      // result is empty. A % or _ inside the query acts as a LIKE wildcard, since no ESCAPE clause
      // is given.
      if (query == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, query);
      }

      if (query == null) {
         _statement.bindNull(2);
      } else {
         _statement.bindString(2, query);
      }

      if (query == null) {
         _statement.bindNull(3);
      } else {
         _statement.bindString(3, query);
      }

      if (query == null) {
         _statement.bindNull(4);
      } else {
         _statement.bindString(4, query);
      }

      if (query == null) {
         _statement.bindNull(5);
      } else {
         _statement.bindString(5, query);
      }

      this.database.assertNotSuspendingTransaction();
      // Runs with all five values bound, in placeholder order.
      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

      List result;
      try {
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
         int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
         int _cursorIndexOfPhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
         int _cursorIndexOfProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_pic");
         int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_id");
         int _cursorIndexOfUserGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_guid");
         int _cursorIndexOfLoyaltyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_loyalty_level");
         int _cursorIndexOfUserTeamName = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_team_name");
         int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_name");
         int _cursorIndexOfUserProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_profile_pic");
         int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "is_following");
         int _cursorIndexOfSocialConnStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "social_connection_status");
         // One model is made per matching row, already in ranked order.
         List _result = new ArrayList(_cursor.getCount());

         while(_cursor.moveToNext()) {
            boolean _tmpIsFav = false;
            int _tmpId = _cursor.getInt(_cursorIndexOfId);
            String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
               _tmpName = null;
            } else {
               _tmpName = _cursor.getString(_cursorIndexOfName);
            }

            String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNo)) {
               _tmpPhoneNumber = null;
            } else {
               _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNo);
            }

            String _tmpProfilePic;
            if (_cursor.isNull(_cursorIndexOfProfilePic)) {
               _tmpProfilePic = null;
            } else {
               _tmpProfilePic = _cursor.getString(_cursorIndexOfProfilePic);
            }

            int _tmpLinkedUserId = _cursor.getInt(_cursorIndexOfUserId);
            String _tmpUserGuid;
            if (_cursor.isNull(_cursorIndexOfUserGuid)) {
               _tmpUserGuid = null;
            } else {
               _tmpUserGuid = _cursor.getString(_cursorIndexOfUserGuid);
            }

            Integer _tmpLoyaltyLevel;
            if (_cursor.isNull(_cursorIndexOfLoyaltyLevel)) {
               _tmpLoyaltyLevel = null;
            } else {
               _tmpLoyaltyLevel = _cursor.getInt(_cursorIndexOfLoyaltyLevel);
            }

            String _tmpTeamName;
            if (_cursor.isNull(_cursorIndexOfUserTeamName)) {
               _tmpTeamName = null;
            } else {
               _tmpTeamName = _cursor.getString(_cursorIndexOfUserTeamName);
            }

            String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
               _tmpUserName = null;
            } else {
               _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }

            String _tmpUserProfilePic;
            if (_cursor.isNull(_cursorIndexOfUserProfilePic)) {
               _tmpUserProfilePic = null;
            } else {
               _tmpUserProfilePic = _cursor.getString(_cursorIndexOfUserProfilePic);
            }

            boolean _tmpIsFollowing;
            if (_cursor.getInt(_cursorIndexOfIsFav) != 0) {
               _tmpIsFollowing = true;
            } else {
               _tmpIsFollowing = _tmpIsFav;
            }

            String _tmpSocialConnStatus;
            if (_cursor.isNull(_cursorIndexOfSocialConnStatus)) {
               _tmpSocialConnStatus = null;
            } else {
               _tmpSocialConnStatus = _cursor.getString(_cursorIndexOfSocialConnStatus);
            }

            ContactsDBModel _item = new ContactsDBModel(_tmpId, _tmpName, _tmpPhoneNumber, _tmpProfilePic, _tmpLinkedUserId, _tmpUserGuid, _tmpLoyaltyLevel, _tmpTeamName, _tmpUserName, _tmpUserProfilePic, _tmpIsFollowing, _tmpSocialConnStatus);
            _result.add(_item);
         }

         result = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return result;
   }

   // Only contacts with a linked user id (greater than 0)
   @Override
   public List<ContactsDBModel> searchLinkedContacts(String query) {
      // The substring filters are grouped in parentheses so that the linked-id condition applies
      // to all of them; without the parentheses, AND would bind only to the last LIKE. Ranking is
      // the same three levels as in search.
      String _sql = "SELECT * FROM contacts  WHERE (contact_name LIKE '%' || ? || '%' OR phone_number LIKE '%' || ? || '%' OR dream11_user_team_name LIKE '%' || ? || '%' OR phone_number LIKE '%' || ? || '%') AND dream11_user_id > 0 ORDER BY (CASE WHEN contact_name = ? THEN 1 WHEN contact_name LIKE ? || '%' THEN 2 ELSE 3 END)";
      // Six placeholders, each bound to the same query in order.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
      if (query == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, query);
      }

      if (query == null) {
         _statement.bindNull(2);
      } else {
         _statement.bindString(2, query);
      }

      if (query == null) {
         _statement.bindNull(3);
      } else {
         _statement.bindString(3, query);
      }

      if (query == null) {
         _statement.bindNull(4);
      } else {
         _statement.bindString(4, query);
      }

      if (query == null) {
         _statement.bindNull(5);
      } else {
         _statement.bindString(5, query);
      }

      if (query == null) {
         _statement.bindNull(6);
      } else {
         _statement.bindString(6, query);
      }

      this.database.assertNotSuspendingTransaction();
      // Runs with all six values bound.
      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

      List result;
      try {
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
         int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
         int _cursorIndexOfPhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
         int _cursorIndexOfProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_pic");
         int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_id");
         int _cursorIndexOfUserGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_guid");
         int _cursorIndexOfLoyaltyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_loyalty_level");
         int _cursorIndexOfUserTeamName = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_team_name");
         int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_name");
         int _cursorIndexOfUserProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_profile_pic");
         int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "is_following");
         int _cursorIndexOfSocialConnStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "social_connection_status");
         // Only rows whose linked id is above 0 reach this loop, so every model built here carries
         // a positive linked user id.
         List _result = new ArrayList(_cursor.getCount());

         while(_cursor.moveToNext()) {
            boolean _tmpIsFav = false;
            int _tmpId = _cursor.getInt(_cursorIndexOfId);
            String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
               _tmpName = null;
            } else {
               _tmpName = _cursor.getString(_cursorIndexOfName);
            }

            String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNo)) {
               _tmpPhoneNumber = null;
            } else {
               _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNo);
            }

            String _tmpProfilePic;
            if (_cursor.isNull(_cursorIndexOfProfilePic)) {
               _tmpProfilePic = null;
            } else {
               _tmpProfilePic = _cursor.getString(_cursorIndexOfProfilePic);
            }

            int _tmpLinkedUserId = _cursor.getInt(_cursorIndexOfUserId);
            String _tmpUserGuid;
            if (_cursor.isNull(_cursorIndexOfUserGuid)) {
               _tmpUserGuid = null;
            } else {
               _tmpUserGuid = _cursor.getString(_cursorIndexOfUserGuid);
            }

            Integer _tmpLoyaltyLevel;
            if (_cursor.isNull(_cursorIndexOfLoyaltyLevel)) {
               _tmpLoyaltyLevel = null;
            } else {
               _tmpLoyaltyLevel = _cursor.getInt(_cursorIndexOfLoyaltyLevel);
            }

            String _tmpTeamName;
            if (_cursor.isNull(_cursorIndexOfUserTeamName)) {
               _tmpTeamName = null;
            } else {
               _tmpTeamName = _cursor.getString(_cursorIndexOfUserTeamName);
            }

            String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
               _tmpUserName = null;
            } else {
               _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }

            String _tmpUserProfilePic;
            if (_cursor.isNull(_cursorIndexOfUserProfilePic)) {
               _tmpUserProfilePic = null;
            } else {
               _tmpUserProfilePic = _cursor.getString(_cursorIndexOfUserProfilePic);
            }

            boolean _tmpIsFollowing;
            if (_cursor.getInt(_cursorIndexOfIsFav) != 0) {
               _tmpIsFollowing = true;
            } else {
               _tmpIsFollowing = _tmpIsFav;
            }

            String _tmpSocialConnStatus;
            if (_cursor.isNull(_cursorIndexOfSocialConnStatus)) {
               _tmpSocialConnStatus = null;
            } else {
               _tmpSocialConnStatus = _cursor.getString(_cursorIndexOfSocialConnStatus);
            }

            ContactsDBModel _item = new ContactsDBModel(_tmpId, _tmpName, _tmpPhoneNumber, _tmpProfilePic, _tmpLinkedUserId, _tmpUserGuid, _tmpLoyaltyLevel, _tmpTeamName, _tmpUserName, _tmpUserProfilePic, _tmpIsFollowing, _tmpSocialConnStatus);
            _result.add(_item);
         }

         result = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return result;
   }

   // Only contacts without a linked user id (equal to 0)
   @Override
   public List<ContactsDBModel> searchUnlinkedContacts(String query) {
      // Matches on name or phone only and keeps rows whose linked id is exactly 0. A NULL linked
      // id passes neither this test nor the > 0 test in searchLinkedContacts, so such a row shows
      // up in neither search.
      String _sql = "SELECT * FROM contacts WHERE (contact_name LIKE '%'||?||'%' OR phone_number LIKE '%'||?||'%' OR phone_number LIKE '%'||?||'%') AND dream11_user_id=0 ORDER BY (CASE WHEN contact_name = ? THEN 1 WHEN contact_name LIKE ? || '%' THEN 2 ELSE 3 END)";
      // Five placeholders: three for the filters, then two for the ranking.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
      if (query == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, query);
      }

      if (query == null) {
         _statement.bindNull(2);
      } else {
         _statement.bindString(2, query);
      }

      if (query == null) {
         _statement.bindNull(3);
      } else {
         _statement.bindString(3, query);
      }

      if (query == null) {
         _statement.bindNull(4);
      } else {
         _statement.bindString(4, query);
      }

      if (query == null) {
         _statement.bindNull(5);
      } else {
         _statement.bindString(5, query);
      }

      this.database.assertNotSuspendingTransaction();
      // Runs with all five values bound.
      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

      List result;
      try {
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
         int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
         int _cursorIndexOfPhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
         int _cursorIndexOfProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_pic");
         int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_id");
         int _cursorIndexOfUserGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_guid");
         int _cursorIndexOfLoyaltyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_loyalty_level");
         int _cursorIndexOfUserTeamName = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_team_name");
         int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_name");
         int _cursorIndexOfUserProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_profile_pic");
         int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "is_following");
         int _cursorIndexOfSocialConnStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "social_connection_status");
         // Every model built here carries a linked user id of 0.
         List _result = new ArrayList(_cursor.getCount());

         while(_cursor.moveToNext()) {
            boolean _tmpIsFav = false;
            int _tmpId = _cursor.getInt(_cursorIndexOfId);
            String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
               _tmpName = null;
            } else {
               _tmpName = _cursor.getString(_cursorIndexOfName);
            }

            String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNo)) {
               _tmpPhoneNumber = null;
            } else {
               _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNo);
            }

            String _tmpProfilePic;
            if (_cursor.isNull(_cursorIndexOfProfilePic)) {
               _tmpProfilePic = null;
            } else {
               _tmpProfilePic = _cursor.getString(_cursorIndexOfProfilePic);
            }

            int _tmpLinkedUserId = _cursor.getInt(_cursorIndexOfUserId);
            String _tmpUserGuid;
            if (_cursor.isNull(_cursorIndexOfUserGuid)) {
               _tmpUserGuid = null;
            } else {
               _tmpUserGuid = _cursor.getString(_cursorIndexOfUserGuid);
            }

            Integer _tmpLoyaltyLevel;
            if (_cursor.isNull(_cursorIndexOfLoyaltyLevel)) {
               _tmpLoyaltyLevel = null;
            } else {
               _tmpLoyaltyLevel = _cursor.getInt(_cursorIndexOfLoyaltyLevel);
            }

            String _tmpTeamName;
            if (_cursor.isNull(_cursorIndexOfUserTeamName)) {
               _tmpTeamName = null;
            } else {
               _tmpTeamName = _cursor.getString(_cursorIndexOfUserTeamName);
            }

            String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
               _tmpUserName = null;
            } else {
               _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }

            String _tmpUserProfilePic;
            if (_cursor.isNull(_cursorIndexOfUserProfilePic)) {
               _tmpUserProfilePic = null;
            } else {
               _tmpUserProfilePic = _cursor.getString(_cursorIndexOfUserProfilePic);
            }

            boolean _tmpIsFollowing;
            if (_cursor.getInt(_cursorIndexOfIsFav) != 0) {
               _tmpIsFollowing = true;
            } else {
               _tmpIsFollowing = _tmpIsFav;
            }

            String _tmpSocialConnStatus;
            if (_cursor.isNull(_cursorIndexOfSocialConnStatus)) {
               _tmpSocialConnStatus = null;
            } else {
               _tmpSocialConnStatus = _cursor.getString(_cursorIndexOfSocialConnStatus);
            }

            ContactsDBModel _item = new ContactsDBModel(_tmpId, _tmpName, _tmpPhoneNumber, _tmpProfilePic, _tmpLinkedUserId, _tmpUserGuid, _tmpLoyaltyLevel, _tmpTeamName, _tmpUserName, _tmpUserProfilePic, _tmpIsFollowing, _tmpSocialConnStatus);
            _result.add(_item);
         }

         result = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return result;
   }

   /** Contacts whose name holds the query, those whose name starts with it first. */
   @Override
   public List<ContactsDBModel> searchByName(String query) {
      // Two placeholders: the containment filter and the prefix rank. Within a rank, rows sort by
      // name, e.g. query "ra" puts "Ravi" (rank 1) before "Kiran" (rank 2), and two rank-1 names
      // come in alphabetical order.
      return searchText("SELECT * FROM contacts WHERE contact_name LIKE '%' || ? || '%' ORDER BY (CASE WHEN contact_name LIKE ? || '%' THEN 1 ELSE 2 END), contact_name", query, 2);
   }

   /** Contacts whose phone number holds the query. */
   @Override
   public List<ContactsDBModel> searchByPhone(String query) {
      // One placeholder. Matching is on the stored text, so "9876" does not match a number stored
      // as "98 76". Results sort by name, not by where the digits appear.
      return searchText("SELECT * FROM contacts WHERE phone_number LIKE '%' || ? || '%' ORDER BY contact_name", query, 1);
   }

   // Binds the query to each of the count placeholders and reads the rows as getAll does.
   private List<ContactsDBModel> searchText(String sql, String query, int count) {
      // count must equal the number of ? in sql. Every slot gets the same query, or NULL when the
      // query is null, which makes the LIKE filters match nothing.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, count);
      // Placeholder indices start at 1, so the loop runs from 1 through count inclusive.
      for (int i = 1; i <= count; i++) {
         if (query == null) {
            _statement.bindNull(i);
         } else {
            _statement.bindString(i, query);
         }
      }
      // The same suspending-transaction check as the other reads, made before the query runs.
      this.database.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
      try {
         // Typed list sized to the row count; empty when nothing matches.
         List<ContactsDBModel> _result = new ArrayList<>(_cursor.getCount());
         while (_cursor.moveToNext()) {
            // Builds each model in constructor order and looks up the column index for each field.
            // A NULL loyalty level reads as null, and following is true for any non-zero value,
            // the same as the longer readers above.
            _result.add(new ContactsDBModel(
                  _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id")),
                  text(_cursor, "contact_name"), text(_cursor, "phone_number"), text(_cursor, "profile_pic"),
                  _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_id")),
                  text(_cursor, "dream11_user_guid"),
                  _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_loyalty_level")) ? null
                        : _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_loyalty_level")),
                  text(_cursor, "dream11_user_team_name"), text(_cursor, "dream11_user_name"), text(_cursor, "dream11_profile_pic"),
                  _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "is_following")) != 0,
                  text(_cursor, "social_connection_status")));
         }
         // Returning from inside the try still runs the finally block, so the cursor is closed and
         // the query released before the caller gets the list.
         return _result;
      } finally {
         _cursor.close();
         _statement.release();
      }
   }

   /**
    * Reads a text column by name and gives null for SQL NULL; getColumnIndexOrThrow throws
    * IllegalArgumentException when the column is absent.
    */
   private static String text(Cursor cursor, String column) {
      int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
      return cursor.isNull(index) ? null : cursor.getString(index);
   }

   /**
    * Empty because every column here maps straight to an int, long, String or boolean, so no Room
    * type converter is needed.
    */
   public static List<Class<?>> getRequiredTypeConverters() {
      return Collections.emptyList();
   }
}
