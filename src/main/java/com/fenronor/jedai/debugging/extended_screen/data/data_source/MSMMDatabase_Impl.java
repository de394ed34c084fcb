package com.fenronor.jedai.debugging.extended_screen.data.data_source;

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

/**
 * Room implementation of MSMMDatabase (msmm_db, version 1), written in the form Room 2.6 generates.
 * The tables are the ones MomentsDao_Impl and SegmentDao_Impl read and write: each moment's
 * parameter maps stand in text columns made by CustomMicroMomentConverter, and a segment's type by
 * its enum name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MSMMDatabase_Impl extends MSMMDatabase {
  private volatile MomentsDao _momentsDao;

  private volatile SegmentDao _segmentDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `moments` (`identifier` TEXT NOT NULL, `textParameters` TEXT NOT NULL, `numericParameters` TEXT NOT NULL, `booleanParameters` TEXT NOT NULL, `locationParameters` TEXT NOT NULL, PRIMARY KEY(`identifier`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `segment` (`name` TEXT NOT NULL, `value` TEXT NOT NULL, `segmentType` TEXT NOT NULL, PRIMARY KEY(`name`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b313487479f95c93c770ccc78ed54ed4')");
      }

      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `moments`");
        db.execSQL("DROP TABLE IF EXISTS `segment`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsMoments = new HashMap<String, TableInfo.Column>(5);
        _columnsMoments.put("identifier", new TableInfo.Column("identifier", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoments.put("textParameters", new TableInfo.Column("textParameters", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoments.put("numericParameters", new TableInfo.Column("numericParameters", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoments.put("booleanParameters", new TableInfo.Column("booleanParameters", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoments.put("locationParameters", new TableInfo.Column("locationParameters", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMoments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMoments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMoments = new TableInfo("moments", _columnsMoments, _foreignKeysMoments, _indicesMoments);
        final TableInfo _existingMoments = TableInfo.read(db, "moments");
        if (!_infoMoments.equals(_existingMoments)) {
          return new RoomOpenHelper.ValidationResult(false, "moments(com.fenronor.jedai.debugging.extended_screen.domain.model.CustomMicroMoment).\n"
                  + " Expected:\n" + _infoMoments + "\n"
                  + " Found:\n" + _existingMoments);
        }
        final HashMap<String, TableInfo.Column> _columnsSegment = new HashMap<String, TableInfo.Column>(3);
        _columnsSegment.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSegment.put("segmentType", new TableInfo.Column("segmentType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSegment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSegment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSegment = new TableInfo("segment", _columnsSegment, _foreignKeysSegment, _indicesSegment);
        final TableInfo _existingSegment = TableInfo.read(db, "segment");
        if (!_infoSegment.equals(_existingSegment)) {
          return new RoomOpenHelper.ValidationResult(false, "segment(com.fenronor.jedai.debugging.extended_screen.domain.model.CustomMicroSegment).\n"
                  + " Expected:\n" + _infoSegment + "\n"
                  + " Found:\n" + _existingSegment);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b313487479f95c93c770ccc78ed54ed4", "c5a3be123635f83438cb054005f018be");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "moments","segment");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `moments`");
      _db.execSQL("DELETE FROM `segment`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MomentsDao.class, MomentsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SegmentDao.class, SegmentDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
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
  public MomentsDao getMomentDao() {
    if (_momentsDao != null) {
      return _momentsDao;
    } else {
      synchronized(this) {
        if(_momentsDao == null) {
          _momentsDao = new MomentsDao_Impl(this);
        }
        return _momentsDao;
      }
    }
  }

  @Override
  public SegmentDao getSegmentDao() {
    if (_segmentDao != null) {
      return _segmentDao;
    } else {
      synchronized(this) {
        if(_segmentDao == null) {
          _segmentDao = new SegmentDao_Impl(this);
        }
        return _segmentDao;
      }
    }
  }
}
