/*
 * Room database implementation that backs six tables (events, attributes, widget_data, init_data,
 * storyview and stored_events) and hands out six DAO objects. createOpenHelper defines the schema
 * at version 6. It creates the tables on a fresh install, drops them for destructive rebuilds, and
 * after a migration compares each table's actual columns with the expected shape.
 * createInvalidationTracker watches the same tables for change notifications, and clearAllTables
 * empties them in one transaction. Each DAO getter builds its implementation lazily, at most once,
 * using double-checked locking on a volatile field.
 */
package so.plotline.insights.Database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import o.AttributeDao;
import o.AttributeDaoImpl;
import o.EventStore;
import o.EventStoreImpl;
import o.InitDataDao;
import o.InitDataDaoImpl;
import o.EventDao;
import o.StoredEventDaoImpl;
import o.ensureContent;
import o.createTabContent;
import o.WidgetDataDao;
import o.WidgetDataStore;

public final class UserDatabase_Impl extends UserDatabase {
  /**
   * Each field caches one DAO. Marking it volatile makes a value written inside the synchronized
   * block visible to the unsynchronized first check in its getter.
   */
  public volatile EventStore _eventDao;

  public volatile AttributeDao _attributeDao;

  public volatile ensureContent _storyViewDao;

  public volatile InitDataDao _initDataDao;

  public volatile WidgetDataDao _widgetDataDao;

  public volatile EventDao _storedEventDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(6) sets the schema version. When the stored version differs, Room runs the
    // configured migrations and then validateMigration, or, if destructive fallback applies, calls
    // dropAllTables followed by createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // eventName is the primary key, so the table holds at most one row per event name. count,
        // first_used and last_used may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`eventName` TEXT NOT NULL, `count` INTEGER, `first_used` INTEGER, `last_used` INTEGER, `timestamps` TEXT, `properties` TEXT, PRIMARY KEY(`eventName`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `attributes` (`attributeName` TEXT NOT NULL, `attribute_value` TEXT, PRIMARY KEY(`attributeName`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `widget_data` (`clientElementId` TEXT NOT NULL, `widgetData` TEXT, `lastUpdated` INTEGER, PRIMARY KEY(`clientElementId`))");
        // AUTOINCREMENT makes SQLite issue ids that are never reused, even after rows are deleted,
        // and stored_events works the same way. The DELETEs in clearAllTables therefore do not
        // restart numbering.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `init_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `initData` TEXT, `lastInitTime` INTEGER, `ttl` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `storyview` (`storyId` TEXT NOT NULL, `last_viewed_slide_index` INTEGER, `lastUpdated` INTEGER, PRIMARY KEY(`storyId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stored_events` (`eventId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventName` TEXT, `eventProperties` TEXT, `timestamp` INTEGER)");
        // room_master_table holds a single row, id 42, containing the schema identity hash. Room
        // reads it on open and compares it with the first hash passed to RoomOpenHelper below, so
        // the two literals must stay equal.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a116ace0a906de2493090886c77e5b3a')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the six entity tables are dropped. room_master_table stays, and createAllTables
        // then rewrites its row through INSERT OR REPLACE.
        _db.execSQL("DROP TABLE IF EXISTS `events`");
        _db.execSQL("DROP TABLE IF EXISTS `attributes`");
        _db.execSQL("DROP TABLE IF EXISTS `widget_data`");
        _db.execSQL("DROP TABLE IF EXISTS `init_data`");
        _db.execSQL("DROP TABLE IF EXISTS `storyview`");
        _db.execSQL("DROP TABLE IF EXISTS `stored_events`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds callbacks registered on the database builder and is null when none were
        // added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open connection is stored on the base class and the invalidation tracker is prepared
        // on it before any builder callback runs, so those callbacks see a usable database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Room removes full-text-search sync triggers before migrations alter tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void validateMigration(SupportSQLiteDatabase _db) {
        // Expected shape of events. Each Column takes a name, a type, a not-null flag and a
        // primary-key position, where 1 marks the sole key column and 0 a non-key column.
        final HashMap<String, TableInfo.Column> _columnsEvent = new HashMap<String, TableInfo.Column>(6);
        _columnsEvent.put("eventName", new TableInfo.Column("eventName", "TEXT", true, 1));
        _columnsEvent.put("count", new TableInfo.Column("count", "INTEGER", false, 0));
        _columnsEvent.put("first_used", new TableInfo.Column("first_used", "INTEGER", false, 0));
        _columnsEvent.put("last_used", new TableInfo.Column("last_used", "INTEGER", false, 0));
        _columnsEvent.put("timestamps", new TableInfo.Column("timestamps", "TEXT", false, 0));
        _columnsEvent.put("properties", new TableInfo.Column("properties", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvent = new TableInfo("events", _columnsEvent, _foreignKeysEvent, _indicesEvent);
        // TableInfo.read inspects the live schema of the table as left by the migrations.
        final TableInfo _existingEvent = TableInfo.read(_db, "events");
        // A mismatch aborts opening and puts both schemas in the message. For example, a migration
        // that made count NOT NULL reads back with notNull true, so equals fails and this throws.
        if (! _infoEvent.equals(_existingEvent)) {
          throw new IllegalStateException("Migration didn't properly handle events(so.plotline.insights.Database.Event).\n"
                  + " Expected:\n" + _infoEvent + "\n"
                  + " Found:\n" + _existingEvent);
        }
        final HashMap<String, TableInfo.Column> _columnsAttribute = new HashMap<String, TableInfo.Column>(2);
        _columnsAttribute.put("attributeName", new TableInfo.Column("attributeName", "TEXT", true, 1));
        _columnsAttribute.put("attribute_value", new TableInfo.Column("attribute_value", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttribute = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttribute = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttribute = new TableInfo("attributes", _columnsAttribute, _foreignKeysAttribute, _indicesAttribute);
        final TableInfo _existingAttribute = TableInfo.read(_db, "attributes");
        if (! _infoAttribute.equals(_existingAttribute)) {
          throw new IllegalStateException("Migration didn't properly handle attributes(so.plotline.insights.Database.Attribute).\n"
                  + " Expected:\n" + _infoAttribute + "\n"
                  + " Found:\n" + _existingAttribute);
        }
        final HashMap<String, TableInfo.Column> _columnsWidgetData = new HashMap<String, TableInfo.Column>(3);
        _columnsWidgetData.put("clientElementId", new TableInfo.Column("clientElementId", "TEXT", true, 1));
        _columnsWidgetData.put("widgetData", new TableInfo.Column("widgetData", "TEXT", false, 0));
        _columnsWidgetData.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidgetData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidgetData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWidgetData = new TableInfo("widget_data", _columnsWidgetData, _foreignKeysWidgetData, _indicesWidgetData);
        final TableInfo _existingWidgetData = TableInfo.read(_db, "widget_data");
        if (! _infoWidgetData.equals(_existingWidgetData)) {
          throw new IllegalStateException("Migration didn't properly handle widget_data(so.plotline.insights.Database.WidgetData).\n"
                  + " Expected:\n" + _infoWidgetData + "\n"
                  + " Found:\n" + _existingWidgetData);
        }
        final HashMap<String, TableInfo.Column> _columnsInitData = new HashMap<String, TableInfo.Column>(4);
        // id is expected to be not-null because it was created as INTEGER PRIMARY KEY
        // AUTOINCREMENT NOT NULL.
        _columnsInitData.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsInitData.put("initData", new TableInfo.Column("initData", "TEXT", false, 0));
        _columnsInitData.put("lastInitTime", new TableInfo.Column("lastInitTime", "INTEGER", false, 0));
        _columnsInitData.put("ttl", new TableInfo.Column("ttl", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInitData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInitData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInitData = new TableInfo("init_data", _columnsInitData, _foreignKeysInitData, _indicesInitData);
        final TableInfo _existingInitData = TableInfo.read(_db, "init_data");
        if (! _infoInitData.equals(_existingInitData)) {
          throw new IllegalStateException("Migration didn't properly handle init_data(so.plotline.insights.Database.InitData).\n"
                  + " Expected:\n" + _infoInitData + "\n"
                  + " Found:\n" + _existingInitData);
        }
        final HashMap<String, TableInfo.Column> _columnsStoryView = new HashMap<String, TableInfo.Column>(3);
        _columnsStoryView.put("storyId", new TableInfo.Column("storyId", "TEXT", true, 1));
        _columnsStoryView.put("last_viewed_slide_index", new TableInfo.Column("last_viewed_slide_index", "INTEGER", false, 0));
        _columnsStoryView.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoryView = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoryView = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoryView = new TableInfo("storyview", _columnsStoryView, _foreignKeysStoryView, _indicesStoryView);
        final TableInfo _existingStoryView = TableInfo.read(_db, "storyview");
        if (! _infoStoryView.equals(_existingStoryView)) {
          throw new IllegalStateException("Migration didn't properly handle storyview(so.plotline.insights.Database.StoryView).\n"
                  + " Expected:\n" + _infoStoryView + "\n"
                  + " Found:\n" + _existingStoryView);
        }
        final HashMap<String, TableInfo.Column> _columnsStoredEvent = new HashMap<String, TableInfo.Column>(4);
        _columnsStoredEvent.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 1));
        _columnsStoredEvent.put("eventName", new TableInfo.Column("eventName", "TEXT", false, 0));
        _columnsStoredEvent.put("eventProperties", new TableInfo.Column("eventProperties", "TEXT", false, 0));
        _columnsStoredEvent.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoredEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoredEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoredEvent = new TableInfo("stored_events", _columnsStoredEvent, _foreignKeysStoredEvent, _indicesStoredEvent);
        final TableInfo _existingStoredEvent = TableInfo.read(_db, "stored_events");
        if (! _infoStoredEvent.equals(_existingStoredEvent)) {
          throw new IllegalStateException("Migration didn't properly handle stored_events(so.plotline.insights.Database.StoredEvent).\n"
                  + " Expected:\n" + _infoStoredEvent + "\n"
                  + " Found:\n" + _existingStoredEvent);
        }
      }
    }, "a116ace0a906de2493090886c77e5b3a", "01fc0b09daf110a4d2b96e790c43f536");
    // The helper configuration reuses the builder's context and database name. A null name gives
    // an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory builds the helper. The database file is opened only on the first
    // getWritableDatabase or getReadableDatabase call, which is when the callbacks above run.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views, so only the six
    // named tables are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "events","attributes","widget_data","init_data","storyview","stored_events");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six deletes share one transaction. Every table is emptied, or, if any statement
      // throws, the transaction rolls back and none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `events`");
      _db.execSQL("DELETE FROM `attributes`");
      _db.execSQL("DELETE FROM `widget_data`");
      _db.execSQL("DELETE FROM `init_data`");
      _db.execSQL("DELETE FROM `storyview`");
      _db.execSQL("DELETE FROM `stored_events`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction commits if setTransactionSuccessful ran and rolls back otherwise. It runs
      // on every path, so a failed delete never leaves this transaction open.
      super.endTransaction();
      // The FULL checkpoint writes WAL contents back into the main database file before VACUUM
      // rebuilds that file and reclaims the freed pages.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped when the caller already holds an outer
      // transaction that endTransaction did not close.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public EventStore eventDao() {
    // The fast path returns the cached DAO without locking. The synchronized block rechecks the
    // field, so two threads racing here still build only one EventStoreImpl, and the other five
    // getters follow the same pattern.
    if (_eventDao != null) {
      return _eventDao;
    } else {
      synchronized(this) {
        if(_eventDao == null) {
          _eventDao = new EventStoreImpl(this);
        }
        return _eventDao;
      }
    }
  }

  @Override
  public AttributeDao attributeDao() {
    if (_attributeDao != null) {
      return _attributeDao;
    } else {
      synchronized(this) {
        if(_attributeDao == null) {
          _attributeDao = new AttributeDaoImpl(this);
        }
        return _attributeDao;
      }
    }
  }

  @Override
  public InitDataDao initDataDao() {
    if (_initDataDao != null) {
      return _initDataDao;
    } else {
      synchronized(this) {
        if(_initDataDao == null) {
          _initDataDao = new InitDataDaoImpl(this);
        }
        return _initDataDao;
      }
    }
  }

  @Override
  public ensureContent storyViewDao() {
    if (_storyViewDao != null) {
      return _storyViewDao;
    } else {
      synchronized(this) {
        if(_storyViewDao == null) {
          _storyViewDao = new createTabContent(this);
        }
        return _storyViewDao;
      }
    }
  }

  @Override
  public WidgetDataDao widgetDataDao() {
    if (_widgetDataDao != null) {
      return _widgetDataDao;
    } else {
      synchronized(this) {
        if(_widgetDataDao == null) {
          _widgetDataDao = new WidgetDataStore(this);
        }
        return _widgetDataDao;
      }
    }
  }

  @Override
  public EventDao storedEventDao() {
    if (_storedEventDao != null) {
      return _storedEventDao;
    } else {
      synchronized(this) {
        if(_storedEventDao == null) {
          _storedEventDao = new StoredEventDaoImpl(this);
        }
        return _storedEventDao;
      }
    }
  }
}
