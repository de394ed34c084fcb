/*
 * Defines the SQLite schema behind MicrosegmentsOptionsDatabase and hands out its three DAOs.
 * createOpenHelper wires a RoomOpenHelper delegate at schema version 5. The delegate creates,
 * drops and validates the MicrosegmentGroupOption, UpToDateOption and PoiTypeOption tables plus
 * Room's master table, and forwards lifecycle events to any registered callbacks. The invalidation
 * tracker watches the same three tables, which lets DAO LiveData queries refresh after writes.
 * Each DAO is created lazily, once, on first request, with this database as its owner.
 */
package com.fenronor.jedai.debugging.microsegments.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MicrosegmentsOptionsDatabase_Impl extends MicrosegmentsOptionsDatabase {
  // Each DAO field is volatile for the double-checked locking in its getter, so a thread that
  // reads a non-null value also sees a fully constructed DAO.
  private volatile MicrosegmentGroupOptionsDao _microsegmentGroupOptionsDao;

  private volatile UpToDateOptionDao _upToDateOptionDao;

  private volatile PoiTypeOptionDao _poiTypeOptionDao;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    // 5 is the schema version that RoomOpenHelper compares with the stored version to choose
    // between creating, migrating or dropping and recreating the tables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
        // Primary keys are microsegmentGroup, key and index respectively, and every column is NOT
        // NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MicrosegmentGroupOption` (`microsegmentGroup` TEXT NOT NULL, `timeRanges` TEXT NOT NULL, PRIMARY KEY(`microsegmentGroup`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UpToDateOption` (`timestamp` INTEGER NOT NULL, `key` INTEGER NOT NULL, PRIMARY KEY(`key`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PoiTypeOption` (`index` TEXT NOT NULL, PRIMARY KEY(`index`))");
        // The master table stores the identity hash that RoomOpenHelper reads on later opens to
        // detect a schema that no longer matches this code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '59504c33a80d194901ff3898383a70a7')");
      }

      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `MicrosegmentGroupOption`");
        _db.execSQL("DROP TABLE IF EXISTS `UpToDateOption`");
        _db.execSQL("DROP TABLE IF EXISTS `PoiTypeOption`");
        // mCallbacks may be null, so this hook and the others check before looping.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase _db) {
        // Stores the opened database and initialises change tracking on it before callbacks run,
        // so callbacks see a database whose invalidation tracking is already in place.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
        // Removes any FTS sync triggers before a migration runs; the schema here declares no FTS
        // tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase _db) {
        // Builds the expected shape of each table and compares it with what TableInfo.read finds
        // on disk; the first mismatch ends validation. In each Column, the number after the NOT
        // NULL flag is the primary-key position: 1 for the key column, 0 otherwise.
        final HashMap<String, TableInfo.Column> _columnsMicrosegmentGroupOption = new HashMap<String, TableInfo.Column>(2);
        _columnsMicrosegmentGroupOption.put("microsegmentGroup", new TableInfo.Column("microsegmentGroup", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMicrosegmentGroupOption.put("timeRanges", new TableInfo.Column("timeRanges", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMicrosegmentGroupOption = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMicrosegmentGroupOption = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMicrosegmentGroupOption = new TableInfo("MicrosegmentGroupOption", _columnsMicrosegmentGroupOption, _foreignKeysMicrosegmentGroupOption, _indicesMicrosegmentGroupOption);
        final TableInfo _existingMicrosegmentGroupOption = TableInfo.read(_db, "MicrosegmentGroupOption");
        if (! _infoMicrosegmentGroupOption.equals(_existingMicrosegmentGroupOption)) {
          // The message names the table and its entity class and prints both the expected and the
          // found shape; RoomOpenHelper fails the open with it.
          return new RoomOpenHelper.ValidationResult(false, "MicrosegmentGroupOption(com.fenronor.jedai.debugging.microsegments.room.MicrosegmentGroupOption).\n"
                  + " Expected:\n" + _infoMicrosegmentGroupOption + "\n"
                  + " Found:\n" + _existingMicrosegmentGroupOption);
        }
        final HashMap<String, TableInfo.Column> _columnsUpToDateOption = new HashMap<String, TableInfo.Column>(2);
        _columnsUpToDateOption.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpToDateOption.put("key", new TableInfo.Column("key", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUpToDateOption = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUpToDateOption = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUpToDateOption = new TableInfo("UpToDateOption", _columnsUpToDateOption, _foreignKeysUpToDateOption, _indicesUpToDateOption);
        final TableInfo _existingUpToDateOption = TableInfo.read(_db, "UpToDateOption");
        if (! _infoUpToDateOption.equals(_existingUpToDateOption)) {
          return new RoomOpenHelper.ValidationResult(false, "UpToDateOption(com.fenronor.jedai.debugging.microsegments.room.UpToDateOption).\n"
                  + " Expected:\n" + _infoUpToDateOption + "\n"
                  + " Found:\n" + _existingUpToDateOption);
        }
        final HashMap<String, TableInfo.Column> _columnsPoiTypeOption = new HashMap<String, TableInfo.Column>(1);
        _columnsPoiTypeOption.put("index", new TableInfo.Column("index", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPoiTypeOption = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPoiTypeOption = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPoiTypeOption = new TableInfo("PoiTypeOption", _columnsPoiTypeOption, _foreignKeysPoiTypeOption, _indicesPoiTypeOption);
        final TableInfo _existingPoiTypeOption = TableInfo.read(_db, "PoiTypeOption");
        if (! _infoPoiTypeOption.equals(_existingPoiTypeOption)) {
          return new RoomOpenHelper.ValidationResult(false, "PoiTypeOption(com.fenronor.jedai.debugging.microsegments.room.PoiTypeOption).\n"
                  + " Expected:\n" + _infoPoiTypeOption + "\n"
                  + " Found:\n" + _existingPoiTypeOption);
        }
        // Reached only when all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "59504c33a80d194901ff3898383a70a7", "304e22710ab409ae1e1a143cc9db9c0a");
    // The helper is built with the configured factory, context and database name, and uses the
    // callback above for create, upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views, so both maps are empty; the tracker observes the three
    // data tables by name.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "MicrosegmentGroupOption","UpToDateOption","PoiTypeOption");
  }

  @Override
  public void clearAllTables() {
    // Clearing does blocking disk work, so it is rejected on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // All three tables are emptied in one transaction, so a failure leaves every table
      // untouched.
      _db.execSQL("DELETE FROM `MicrosegmentGroupOption`");
      _db.execSQL("DELETE FROM `UpToDateOption`");
      _db.execSQL("DELETE FROM `PoiTypeOption`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes pending changes into the main
      // file. VACUUM then compacts it, but is skipped while an outer transaction is still open,
      // because SQLite cannot vacuum inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the provided converters its implementation reports through
    // getRequiredConverters.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MicrosegmentGroupOptionsDao.class, MicrosegmentGroupOptionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UpToDateOptionDao.class, UpToDateOptionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PoiTypeOptionDao.class, PoiTypeOptionDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, and getAutoMigrations below returns an empty list as
    // well.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public MicrosegmentGroupOptionsDao optionsDao() {
    // Fast path without locking once the DAO exists; otherwise the null check is repeated under
    // the lock, so two racing threads still create only one DAO.
    if (_microsegmentGroupOptionsDao != null) {
      return _microsegmentGroupOptionsDao;
    } else {
      synchronized(this) {
        if(_microsegmentGroupOptionsDao == null) {
          _microsegmentGroupOptionsDao = new MicrosegmentGroupOptionsDao_Impl(this);
        }
        return _microsegmentGroupOptionsDao;
      }
    }
  }

  @Override
  public UpToDateOptionDao upToDateOptionDao() {
    // Same double-checked lazy creation as optionsDao, with its own field.
    if (_upToDateOptionDao != null) {
      return _upToDateOptionDao;
    } else {
      synchronized(this) {
        if(_upToDateOptionDao == null) {
          _upToDateOptionDao = new UpToDateOptionDao_Impl(this);
        }
        return _upToDateOptionDao;
      }
    }
  }

  @Override
  public PoiTypeOptionDao poiTypeOptionsDao() {
    // Same double-checked lazy creation as optionsDao, with its own field.
    if (_poiTypeOptionDao != null) {
      return _poiTypeOptionDao;
    } else {
      synchronized(this) {
        if(_poiTypeOptionDao == null) {
          _poiTypeOptionDao = new PoiTypeOptionDao_Impl(this);
        }
        return _poiTypeOptionDao;
      }
    }
  }
}
