/*
 * Implements a Room database with a single contacts table at schema version 3. createOpenHelper
 * builds the open helper, whose delegate creates and drops the table, runs registered callbacks,
 * and checks the on-disk schema against the one expected here. The DAO is created lazily and
 * shared, and clearAllTables empties the table inside a transaction.
 */
package com.app.dream11.social.contactsync.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.ContactDao;
import app.ContactDataAccess;

public final class ContactDatabase_Impl extends ContactDatabase {
  /**
   * volatile makes a fully constructed DAO visible to threads that take the unsynchronized fast
   * path in contactDao.
   */
  private volatile ContactDataAccess contactsDao;
  
  public void clearAllTables() {
    // Room throws when this runs on the main thread.
    super.assertNotMainThread();
    SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      writableDatabase.execSQL("DELETE FROM `contacts`");
      super.setTransactionSuccessful();
      return;
    } finally {
      super.endTransaction();
      // The checkpoint runs in finally, after endTransaction, so it happens even if the delete
      // fails.
      writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!writableDatabase.inTransaction())
        writableDatabase.execSQL("VACUUM"); 
    } 
  }
  
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's argument is the schema version; the two hashes passed at its end are the
    // current and legacy identity hashes Room compares on open.
    RoomOpenHelper roomOpenHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
          public void createAllTables(SupportSQLiteDatabase database) {
            // Only dream11_user_id, is_following and social_connection_status are NOT NULL besides
            // the key, and onValidateSchema must mirror this exactly.
            database.execSQL("CREATE TABLE IF NOT EXISTS `contacts` (`contact_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contact_name` TEXT, `phone_number` TEXT, `profile_pic` TEXT, `dream11_user_id` INTEGER NOT NULL, `dream11_user_guid` TEXT, `dream11_loyalty_level` INTEGER, `dream11_user_team_name` TEXT, `dream11_user_name` TEXT, `dream11_profile_pic` TEXT, `is_following` INTEGER NOT NULL, `social_connection_status` TEXT NOT NULL)");
            // The unique index makes SQLite reject a second row with the same phone number.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_contacts_phone_number` ON `contacts` (`phone_number`)");
            database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // This hash must equal the identity hash passed to RoomOpenHelper, or Room treats the
            // stored schema as different.
            database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '06b471555172fb45e78eed6bfc415b30')");
          }
          
          public void dropAllTables(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE IF EXISTS `contacts`");
            // Registered callbacks are told about a destructive migration after the table is
            // dropped.
            if (ContactDatabase_Impl.this.mCallbacks != null) {
              int size = ContactDatabase_Impl.this.mCallbacks.size();
              for (int i = 0; i < size; i++)
                ((RoomDatabase.Callback)ContactDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(database); 
            } 
          }
          
          public void onCreate(SupportSQLiteDatabase database) {
            if (ContactDatabase_Impl.this.mCallbacks != null) {
              int size = ContactDatabase_Impl.this.mCallbacks.size();
              for (int i = 0; i < size; i++)
                ((RoomDatabase.Callback)ContactDatabase_Impl.this.mCallbacks.get(i)).onCreate(database); 
            } 
          }
          
          public void onOpen(SupportSQLiteDatabase database) {
            // The database is stored and the invalidation tracker initialised before user
            // callbacks run, so callbacks see a ready instance.
            ContactDatabase_Impl.this.mDatabase = database;
            ContactDatabase_Impl.this.internalInitInvalidationTracker(database);
            if (ContactDatabase_Impl.this.mCallbacks != null) {
              int size = ContactDatabase_Impl.this.mCallbacks.size();
              for (int i = 0; i < size; i++)
                ((RoomDatabase.Callback)ContactDatabase_Impl.this.mCallbacks.get(i)).onOpen(database); 
            } 
          }
          
          public void onPostMigrate(SupportSQLiteDatabase database) {}
          
          public void onPreMigrate(SupportSQLiteDatabase database) {
            // Removes full-text search sync triggers before migrating, although this schema
            // declares no full-text search tables.
            DBUtil.dropFtsSyncTriggers(database);
          }
          
          public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
            HashMap<String, TableInfo.Column> columns = new HashMap<>(12);
            // The arguments are name, type, notNull, primary key position, default value and
            // creation source; contact_id is the only column with key position 1.
            columns.put("contact_id", new TableInfo.Column("contact_id", "INTEGER", true, 1, null, 1));
            columns.put("contact_name", new TableInfo.Column("contact_name", "TEXT", false, 0, null, 1));
            columns.put("phone_number", new TableInfo.Column("phone_number", "TEXT", false, 0, null, 1));
            columns.put("profile_pic", new TableInfo.Column("profile_pic", "TEXT", false, 0, null, 1));
            columns.put("dream11_user_id", new TableInfo.Column("dream11_user_id", "INTEGER", true, 0, null, 1));
            columns.put("dream11_user_guid", new TableInfo.Column("dream11_user_guid", "TEXT", false, 0, null, 1));
            columns.put("dream11_loyalty_level", new TableInfo.Column("dream11_loyalty_level", "INTEGER", false, 0, null, 1));
            columns.put("dream11_user_team_name", new TableInfo.Column("dream11_user_team_name", "TEXT", false, 0, null, 1));
            columns.put("dream11_user_name", new TableInfo.Column("dream11_user_name", "TEXT", false, 0, null, 1));
            columns.put("dream11_profile_pic", new TableInfo.Column("dream11_profile_pic", "TEXT", false, 0, null, 1));
            columns.put("is_following", new TableInfo.Column("is_following", "INTEGER", true, 0, null, 1));
            columns.put("social_connection_status", new TableInfo.Column("social_connection_status", "TEXT", true, 0, null, 1));
            HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
            HashSet<TableInfo.Index> indices = new HashSet<>(1);
            indices.add(new TableInfo.Index("index_contacts_phone_number", true, Arrays.asList(new String[] { "phone_number" }), Arrays.asList(new String[] { "ASC" })));
            TableInfo expected = new TableInfo("contacts", columns, foreignKeys, indices);
            // The table is read from the live database and compared field by field with the
            // expected description.
            TableInfo found = TableInfo.read(database, "contacts");
            if (expected.equals(found))
              return new RoomOpenHelper.ValidationResult(true, null); 
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("contacts(com.app.dream11.social.contactsync.db.ContactsDBModel).\n Expected:\n");
            stringBuilder.append(expected);
            stringBuilder.append("\n Found:\n");
            stringBuilder.append(found);
            // The message holds the expected and found descriptions so a mismatch can be
            // diagnosed.
            return new RoomOpenHelper.ValidationResult(false, stringBuilder.toString());
          }
        }, "06b471555172fb45e78eed6bfc415b30", "91c75a3a53bd69d665b0b233a8409116");
    SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    builder.name(configuration.name).callback(roomOpenHelper);
    // The helper is built by the factory from the configuration, with RoomOpenHelper as its
    // callback, so the delegate above runs on open.
    return configuration.sqliteOpenHelperFactory.create(builder.build());
  }
  
  public InvalidationTracker createInvalidationTracker() {
    HashMap<String, String> shadowTables = new HashMap<>(0);
    HashMap<String, Set<String>> viewTables = new HashMap<>(0);
    // Only contacts is observed, with no shadow or view tables mapped.
    return new InvalidationTracker(this, shadowTables, viewTables, new String[] { "contacts" });
  }
  
  // Lazily creates the DAO, guarded by double-checked locking.
  @Override
  public ContactDataAccess contactDao() {
    if (contactsDao != null) {
      return contactsDao;
    }
    synchronized (this) {
      if (contactsDao == null) {
        contactsDao = new ContactDao(this);
      }
      return contactsDao;
    }
  }
  
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    HashMap<Class<?>, List<Class<?>>> typeConverters = new HashMap<>();
    // Lists the type converters the DAO needs, keyed by its interface.
    typeConverters.put(ContactDataAccess.class, ContactDao.getRequiredTypeConverters());
    return typeConverters;
  }
  
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations exist, so this list and the required specs below are empty.
    return Arrays.asList(new Migration[0]);
  }
  
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<>();
  }
}
