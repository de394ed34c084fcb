package com.altevik.android.data.db_kt;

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

import com.altevik.android.data.db_kt.chatbot.AzkLocationDao;
import com.altevik.android.data.db_kt.chatbot.AzkLocationDao_Impl;
import com.altevik.android.data.db_kt.offer.OfferDao;
import com.altevik.android.data.db_kt.offer.OfferDao_Impl;
import com.altevik.android.data.db_kt.okko_driver.OkkoDriverDao;
import com.altevik.android.data.db_kt.okko_driver.OkkoDriverDao_Impl;
import com.altevik.android.data.db_kt.widgets.dao.WidgetsDao;
import com.altevik.android.data.db_kt.widgets.dao.WidgetsDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of AppDatabase (db_fishka, version 7), written in the form Room 2.6 generates.
 * The tables are those that the migrations in FishkaDbMigration build, so a file upgraded from any
 * older version validates against the same schema as a new one.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  private volatile OfferDao _offerDao;

  private volatile OkkoDriverDao _okkoDriverDao;

  private volatile WidgetsDao _widgetsDao;

  private volatile AzkLocationDao _azkLocationDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `offer` (`id` TEXT NOT NULL, `type` INTEGER, `privateOffer` INTEGER, `digestOffer` INTEGER, `activated` INTEGER, `extended` INTEGER, `relatedUrl` TEXT, `rewardType` TEXT, `reward` TEXT, `header` TEXT, `order` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `additionalDescription` TEXT, `dateStart` INTEGER, `dateFinish` INTEGER NOT NULL, `partnerIcons` TEXT, `partnerIds` TEXT, `images` TEXT, `buttons` TEXT, `timers` TEXT, `chat_bots` INTEGER, `tab_first` TEXT, `tab_second` TEXT, `acceptanceEnabled` INTEGER, `accepted` INTEGER, `acceptedDate` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `okko_driver_user` (`user_id` TEXT NOT NULL, `user_phone` TEXT NOT NULL, `login` TEXT NOT NULL, `company_name` TEXT NOT NULL, `user_name` TEXT NOT NULL, `token` TEXT NOT NULL, `refresh_token` TEXT NOT NULL, `time_changed` INTEGER NOT NULL, `need_2fa` INTEGER NOT NULL, `need_create_password` INTEGER NOT NULL, `logged_id` INTEGER NOT NULL, `current` INTEGER NOT NULL, `saved` INTEGER NOT NULL, PRIMARY KEY(`user_id`))");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_okko_driver_user_user_id` ON `okko_driver_user` (`user_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `widgets` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` INTEGER, `balance` INTEGER, `card` TEXT, `fuels` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `azk_locations` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `code` TEXT NOT NULL, `address` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a5cdece87d598fd6614a57e6e3645537')");
      }

      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `offer`");
        db.execSQL("DROP TABLE IF EXISTS `okko_driver_user`");
        db.execSQL("DROP TABLE IF EXISTS `widgets`");
        db.execSQL("DROP TABLE IF EXISTS `azk_locations`");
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

      // Each table is compared with its expected columns and indices; the first mismatch fails the
      // open with both descriptions.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsOffer = new HashMap<String, TableInfo.Column>(27);
        _columnsOffer.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("privateOffer", new TableInfo.Column("privateOffer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("digestOffer", new TableInfo.Column("digestOffer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("activated", new TableInfo.Column("activated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("extended", new TableInfo.Column("extended", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("relatedUrl", new TableInfo.Column("relatedUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("rewardType", new TableInfo.Column("rewardType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("reward", new TableInfo.Column("reward", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("header", new TableInfo.Column("header", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("additionalDescription", new TableInfo.Column("additionalDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("dateStart", new TableInfo.Column("dateStart", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("dateFinish", new TableInfo.Column("dateFinish", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("partnerIcons", new TableInfo.Column("partnerIcons", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("partnerIds", new TableInfo.Column("partnerIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("buttons", new TableInfo.Column("buttons", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("timers", new TableInfo.Column("timers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("chat_bots", new TableInfo.Column("chat_bots", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("tab_first", new TableInfo.Column("tab_first", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("tab_second", new TableInfo.Column("tab_second", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("acceptanceEnabled", new TableInfo.Column("acceptanceEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("accepted", new TableInfo.Column("accepted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("acceptedDate", new TableInfo.Column("acceptedDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOffer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOffer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOffer = new TableInfo("offer", _columnsOffer, _foreignKeysOffer, _indicesOffer);
        final TableInfo _existingOffer = TableInfo.read(db, "offer");
        if (!_infoOffer.equals(_existingOffer)) {
          return new RoomOpenHelper.ValidationResult(false, "offer(com.altevik.android.data.db_kt.offer.NewOfferEntity).\n"
                  + " Expected:\n" + _infoOffer + "\n"
                  + " Found:\n" + _existingOffer);
        }
        final HashMap<String, TableInfo.Column> _columnsOkkoDriverUser = new HashMap<String, TableInfo.Column>(13);
        _columnsOkkoDriverUser.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOkkoDriverUser.put("user_phone", new TableInfo.Column("user_phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOkkoDriverUser.put("login", new TableInfo.Column("login", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOkkoDriverUser.put("company_name", new TableInfo.Column("company_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOkkoDriverUser.put("user_name", new TableInfo.Column("user_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOkkoDriverUser.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOkkoDriverUser.put("refresh_token", new TableInfo.Column("refresh_token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOkkoDriverUser.put("time_changed", new TableInfo.Column("time_changed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOkkoDriverUser.put("need_2fa", new TableInfo.Column("need_2fa", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOkkoDriverUser.put("need_create_password", new TableInfo.Column("need_create_password", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOkkoDriverUser.put("logged_id", new TableInfo.Column("logged_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOkkoDriverUser.put("current", new TableInfo.Column("current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOkkoDriverUser.put("saved", new TableInfo.Column("saved", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOkkoDriverUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOkkoDriverUser = new HashSet<TableInfo.Index>(1);
        _indicesOkkoDriverUser.add(new TableInfo.Index("index_okko_driver_user_user_id", true, Arrays.asList("user_id"), Arrays.asList("ASC")));
        final TableInfo _infoOkkoDriverUser = new TableInfo("okko_driver_user", _columnsOkkoDriverUser, _foreignKeysOkkoDriverUser, _indicesOkkoDriverUser);
        final TableInfo _existingOkkoDriverUser = TableInfo.read(db, "okko_driver_user");
        if (!_infoOkkoDriverUser.equals(_existingOkkoDriverUser)) {
          return new RoomOpenHelper.ValidationResult(false, "okko_driver_user(com.altevik.android.data.db_kt.okko_driver.OkkoDriverUserEntity).\n"
                  + " Expected:\n" + _infoOkkoDriverUser + "\n"
                  + " Found:\n" + _existingOkkoDriverUser);
        }
        final HashMap<String, TableInfo.Column> _columnsWidgets = new HashMap<String, TableInfo.Column>(5);
        _columnsWidgets.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgets.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgets.put("balance", new TableInfo.Column("balance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgets.put("card", new TableInfo.Column("card", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgets.put("fuels", new TableInfo.Column("fuels", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidgets = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidgets = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWidgets = new TableInfo("widgets", _columnsWidgets, _foreignKeysWidgets, _indicesWidgets);
        final TableInfo _existingWidgets = TableInfo.read(db, "widgets");
        if (!_infoWidgets.equals(_existingWidgets)) {
          return new RoomOpenHelper.ValidationResult(false, "widgets(com.altevik.android.data.db_kt.widgets.entities.WidgetEntity).\n"
                  + " Expected:\n" + _infoWidgets + "\n"
                  + " Found:\n" + _existingWidgets);
        }
        final HashMap<String, TableInfo.Column> _columnsAzkLocations = new HashMap<String, TableInfo.Column>(6);
        _columnsAzkLocations.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAzkLocations.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAzkLocations.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAzkLocations.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAzkLocations.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAzkLocations.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAzkLocations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAzkLocations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAzkLocations = new TableInfo("azk_locations", _columnsAzkLocations, _foreignKeysAzkLocations, _indicesAzkLocations);
        final TableInfo _existingAzkLocations = TableInfo.read(db, "azk_locations");
        if (!_infoAzkLocations.equals(_existingAzkLocations)) {
          return new RoomOpenHelper.ValidationResult(false, "azk_locations(com.altevik.android.data.db_kt.chatbot.AzkLocationEntity).\n"
                  + " Expected:\n" + _infoAzkLocations + "\n"
                  + " Found:\n" + _existingAzkLocations);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a5cdece87d598fd6614a57e6e3645537", "470f74d82accb613c3aba719a870b374");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "offer","okko_driver_user","widgets","azk_locations");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `offer`");
      _db.execSQL("DELETE FROM `okko_driver_user`");
      _db.execSQL("DELETE FROM `widgets`");
      _db.execSQL("DELETE FROM `azk_locations`");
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
    _typeConvertersMap.put(OfferDao.class, OfferDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OkkoDriverDao.class, OkkoDriverDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WidgetsDao.class, WidgetsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AzkLocationDao.class, AzkLocationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public OfferDao offerDao() {
    if (_offerDao != null) {
      return _offerDao;
    } else {
      synchronized(this) {
        if(_offerDao == null) {
          _offerDao = new OfferDao_Impl(this);
        }
        return _offerDao;
      }
    }
  }

  @Override
  public OkkoDriverDao okkoDriverDao() {
    if (_okkoDriverDao != null) {
      return _okkoDriverDao;
    } else {
      synchronized(this) {
        if(_okkoDriverDao == null) {
          _okkoDriverDao = new OkkoDriverDao_Impl(this);
        }
        return _okkoDriverDao;
      }
    }
  }

  @Override
  public WidgetsDao widgetsDao() {
    if (_widgetsDao != null) {
      return _widgetsDao;
    } else {
      synchronized(this) {
        if(_widgetsDao == null) {
          _widgetsDao = new WidgetsDao_Impl(this);
        }
        return _widgetsDao;
      }
    }
  }

  @Override
  public AzkLocationDao azkLocationDao() {
    if (_azkLocationDao != null) {
      return _azkLocationDao;
    } else {
      synchronized(this) {
        if(_azkLocationDao == null) {
          _azkLocationDao = new AzkLocationDao_Impl(this);
        }
        return _azkLocationDao;
      }
    }
  }
}
