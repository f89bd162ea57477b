/*
 * Room implementation of EventDatabase built around one table, pluggerEvents. createOpenHelper
 * supplies a delegate that creates, validates and drops that table and passes lifecycle events to
 * the registered callbacks. The invalidation tracker watches the same table, and clearAllTables
 * empties it. getEventDao lazily builds one PluggerEventDao bound to this database and reuses it
 * afterwards.
 */
package com.dream.sports.pluggermodule.database;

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

import o.PluggerEventDao;
import o.PluggerEventStore;

public final class EventDatabase_Impl extends EventDatabase {
   /**
    * Volatile because getEventDao reads it without a lock on its fast path.
    */
   private volatile PluggerEventStore _eventDao;

   // Static accessors for the inherited callback list.
   static List access$getCallbacksForOpen$p(EventDatabase_Impl $this) {
      // All four accessors return the same mCallbacks list, so the drop, create and open loops
      // below walk one shared list.
      return $this.mCallbacks;
   }

   static List access$getCallbacks$p(EventDatabase_Impl $this) {
      return $this.mCallbacks;
   }

   static List access$getCallbacksForSize$p(EventDatabase_Impl $this) {
      return $this.mCallbacks;
   }

   static List access$getCallbacksForCreated$p(EventDatabase_Impl $this) {
      return $this.mCallbacks;
   }

   @Override
   public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      // The schema version passed here is 1, and Room compares it with the stored version to
      // decide whether a migration is needed.
      RoomOpenHelper.Delegate _openDelegate = new RoomOpenHelper.Delegate(1) {
         @Override
         public void createAllTables(SupportSQLiteDatabase _db) {
            // All five columns are NOT NULL and id is the text primary key, so a second row with
            // the same id conflicts. This definition must stay in step with onValidateSchema
            // below.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `pluggerEvents` (`payload` TEXT NOT NULL, `time_stamp` INTEGER NOT NULL, `eventType` TEXT NOT NULL, `id` TEXT NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // The stored identity hash must equal the one passed to RoomOpenHelper in
            // createOpenHelper, or opening the database fails.
            _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5729d378399e64829052a93084543128')");
         }

         @Override
         public void dropAllTables(SupportSQLiteDatabase _db) {
            // The table is dropped before the callbacks run, so onDestructiveMigration sees an
            // empty schema.
            _db.execSQL("DROP TABLE IF EXISTS `pluggerEvents`");
            // mCallbacks is null when no callback was registered, so each loop is guarded.
            if (EventDatabase_Impl.this.mCallbacks != null) {
               int i = 0;

               for(int size = EventDatabase_Impl.access$getCallbacks$p(EventDatabase_Impl.this).size(); i < size; ++i) {
                  RoomDatabase.Callback callback = (RoomDatabase.Callback)EventDatabase_Impl.access$getCallbacks$p(EventDatabase_Impl.this).get(i);
                  callback.onDestructiveMigration(_db);
               }
            }

         }

         @Override
         public void onCreate(SupportSQLiteDatabase _db) {
            if (EventDatabase_Impl.this.mCallbacks != null) {
               int i = 0;

               for(int size = EventDatabase_Impl.access$getCallbacksForSize$p(EventDatabase_Impl.this).size(); i < size; ++i) {
                  RoomDatabase.Callback callback = (RoomDatabase.Callback)EventDatabase_Impl.access$getCallbacksForCreated$p(EventDatabase_Impl.this).get(i);
                  callback.onCreate(_db);
               }
            }

         }

         @Override
         public void onOpen(SupportSQLiteDatabase _db) {
            // The open database is stored and the invalidation tracker is initialised before the
            // callbacks run, so callbacks find a usable database.
            EventDatabase_Impl.this.mDatabase = _db;
            EventDatabase_Impl.this.internalInitInvalidationTracker(_db);
            if (EventDatabase_Impl.this.mCallbacks != null) {
               int i = 0;

               for(int size = EventDatabase_Impl.this.mCallbacks.size(); i < size; ++i) {
                  RoomDatabase.Callback callback = (RoomDatabase.Callback)EventDatabase_Impl.access$getCallbacksForOpen$p(EventDatabase_Impl.this).get(i);
                  callback.onOpen(_db);
               }
            }

         }

         @Override
         public void onPreMigrate(SupportSQLiteDatabase _db) {
            DBUtil.dropFtsSyncTriggers(_db);
         }

         @Override
         public void onPostMigrate(SupportSQLiteDatabase _db) {
         }

         @Override
         public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
            // Each expected column records its name, affinity, not-null flag and primary key
            // position: id is 1 and the others 0, none has a default.
            Map<String, TableInfo.Column> _columnsPluggerEvents = new HashMap<>(5);
            _columnsPluggerEvents.put("payload", new TableInfo.Column("payload", "TEXT", true, 0, null, 1));
            _columnsPluggerEvents.put("time_stamp", new TableInfo.Column("time_stamp", "INTEGER", true, 0, null, 1));
            _columnsPluggerEvents.put("eventType", new TableInfo.Column("eventType", "TEXT", true, 0, null, 1));
            _columnsPluggerEvents.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
            _columnsPluggerEvents.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
            Set<TableInfo.ForeignKey> _foreignKeysPluggerEvents = new HashSet<>(0);
            Set<TableInfo.Index> _indicesPluggerEvents = new HashSet<>(0);
            TableInfo _infoPluggerEvents = new TableInfo("pluggerEvents", _columnsPluggerEvents, _foreignKeysPluggerEvents, _indicesPluggerEvents);
            // TableInfo.read gets the live schema, and equals compares columns, foreign keys and
            // indices. A changed type, nullability or key makes validation fail with an
            // expected-versus-found message.
            TableInfo _existingPluggerEvents = TableInfo.read(_db, "pluggerEvents");
            if (!_infoPluggerEvents.equals(_existingPluggerEvents)) {
               String message = "pluggerEvents(com.dream.sports.pluggermodule.database.DBEvents).\n Expected:\n" + _infoPluggerEvents + "\n Found:\n" + _existingPluggerEvents;
               return new RoomOpenHelper.ValidationResult(false, message);
            } else {
               return new RoomOpenHelper.ValidationResult(true, null);
            }
         }
      };
      SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, _openDelegate, "5729d378399e64829052a93084543128", "f4fa13c62ca91137b06ccd5fe823e061");
      SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
      // The factory comes from the builder configuration, so the SQLite backend is whichever one
      // the builder was given.
      return config.sqliteOpenHelperFactory.create(_sqliteConfig);
   }

   @Override
   public InvalidationTracker createInvalidationTracker() {
      // No FTS shadow tables or views exist, so only pluggerEvents is tracked.
      HashMap<String, String> shadowTablesMap = new HashMap<>(0);
      HashMap<String, Set<String>> viewTables = new HashMap<>(0);
      String[] tableNames = new String[]{"pluggerEvents"};
      return new InvalidationTracker(this, shadowTablesMap, viewTables, tableNames);
   }

   @Override
   public void clearAllTables() {
      // Throws when called on the main thread, because the delete and VACUUM below block.
      super.assertNotMainThread();
      SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();

      try {
         super.beginTransaction();
         _db.execSQL("DELETE FROM `pluggerEvents`");
         super.setTransactionSuccessful();
      } finally {
         // The cleanup runs in finally, so it happens even if the delete throws. The WAL
         // checkpoint flushes the log into the main file first.
         super.endTransaction();
         _db.query("PRAGMA wal_checkpoint(FULL)").close();
         // VACUUM cannot run inside a transaction. If the caller still has an outer transaction
         // open, endTransaction does not close it and VACUUM is skipped.
         if (!_db.inTransaction()) {
            _db.execSQL("VACUUM");
         }

      }

   }

   @Override
   public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      Map converters = new HashMap();
      // Maps the DAO type to the converter classes that PluggerEventDao reports it needs.
      converters.put(PluggerEventStore.class, PluggerEventDao.getRequiredConverters());
      return converters;
   }

   @Override
   public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
      Set<Class<? extends AutoMigrationSpec>> specs = new HashSet<>();
      return specs;
   }

   @Override
   public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
      // No auto-migrations are declared, so the list is empty.
      return Arrays.asList(new Migration[0]);
   }

   @Override
   public PluggerEventStore getEventDao() {
      // Once built, the DAO is returned without locking. The re-check inside synchronized makes
      // concurrent first calls share one instance.
      if (this._eventDao != null) {
         return this._eventDao;
      } else {
         PluggerEventStore dao;
         synchronized (this) {
            if (this._eventDao == null) {
               this._eventDao = new PluggerEventDao(this);
            }

            dao = this._eventDao;
         }

         return dao;
      }
   }
}
