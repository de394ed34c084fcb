/*
 * Stores and reads driver records in the okko_driver_user table, turning each row into an
 * OkkoDriverUserEntity and back, and offers the same data through blocking calls, suspend
 * functions, Kotlin Flows and RxJava Singles. The constructor builds an insertion adapter, a
 * deletion adapter, an update adapter and seven reusable SQL statements, all tied to the
 * RoomDatabase it receives; every later call goes through that database. Each write acquires its
 * statement, opens a transaction, runs the SQL, marks the transaction successful and ends it, so
 * an exception thrown part way rolls the change back. The flags `current`, logged_id, saved,
 * need_2fa and need_create_password decide which row counts as the selected driver, which rows the
 * reads return and which rows the cleanup delete removes. logout, selectDriver and insertOrUpdate
 * run the interface's default bodies inside a transaction, so those bodies can chain the
 * statements here and commit them together.
 */
package com.altevik.android.data.db_kt.okko_driver;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OkkoDriverDao_Impl implements OkkoDriverDao {
  // Database that runs every query, statement and transaction in this class; the adapters and
  // shared statements below are created from it in the constructor and stay bound to it for the
  // DAO's lifetime.
  private final RoomDatabase __db;

  // Writes whole entities with INSERT OR REPLACE, so inserting a driver whose row clashes with a
  // uniqueness constraint overwrites the stored row instead of failing.
  private final EntityInsertionAdapter<OkkoDriverUserEntity> __insertionAdapterOfOkkoDriverUserEntity;

  // Deletes by user_id only; every other field of the passed entity is ignored when matching.
  private final EntityDeletionOrUpdateAdapter<OkkoDriverUserEntity> __deletionAdapterOfOkkoDriverUserEntity;

  // Rewrites all thirteen columns of the row whose user_id equals the entity's user_id.
  private final EntityDeletionOrUpdateAdapter<OkkoDriverUserEntity> __updateAdapterOfOkkoDriverUserEntity;

  // Each SharedSQLiteStatement field holds one compiled statement that acquire hands out and
  // release returns, so repeated calls reuse it; every acquire below is paired with a release in a
  // finally block.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSelectedDriverInternal;

  // Shared statement that clears the `current` flag; used by both the suspend and the blocking
  // unselect methods.
  private final SharedSQLiteStatement __preparedStmtOfUnselectCurrentDriver;

  // Shared statement that clears logged_id on the current row.
  private final SharedSQLiteStatement __preparedStmtOfUnLoggInCurrentDriver;

  // Shared statement for the cleanup delete; both deleteUnLoggedUnsavedDriver and its blocking
  // twin acquire this same field.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUnLoggedUnsavedDriver;

  // Shared statement that picks a logged-in login and marks its rows current.
  private final SharedSQLiteStatement __preparedStmtOfSetAnyCurrent;

  // Shared statement that rewrites token and need_2fa on the current row; takes two bind
  // arguments.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCurrentDriverOtpInternal;

  // Shared statement that rewrites token and refresh_token on the current row; takes two bind
  // arguments.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCurrentDriverTokensInternal;

  // Only wires up SQL holders; no query runs here. Each createQuery below supplies the SQL that
  // Room compiles when the matching statement is first acquired.
  public OkkoDriverDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOkkoDriverUserEntity = new EntityInsertionAdapter<OkkoDriverUserEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column list fixes bind positions 1 to 13 used in bind below; adding or reordering a
        // column means changing both, and the update adapter's SET list, in step.
        return "INSERT OR REPLACE INTO `okko_driver_user` (`user_id`,`user_phone`,`login`,`company_name`,`user_name`,`token`,`refresh_token`,`time_changed`,`need_2fa`,`need_create_password`,`logged_id`,`current`,`saved`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OkkoDriverUserEntity entity) {
        // Positions 1 to 7 are the string columns in the order of the column list above; the
        // getter names carry the Encrypted suffix and their values are bound exactly as returned.
        statement.bindString(1, entity.getUserIdEncrypted());
        statement.bindString(2, entity.getUserPhoneEncrypted());
        statement.bindString(3, entity.getUserLoginEncrypted());
        statement.bindString(4, entity.getCompanyNameEncrypted());
        statement.bindString(5, entity.getUserNameEncrypted());
        statement.bindString(6, entity.getTokenEncrypted());
        statement.bindString(7, entity.getRefreshTokenEncrypted());
        // time_changed is stored as a long; the list reads order by this column, so the value
        // written here decides which drivers count as newest.
        statement.bindLong(8, entity.getTimeChanged());
        // Booleans go into SQLite as integers, 1 for true and 0 for false; the readers turn any
        // nonzero value back into true, so a stray 2 would also read as true.
        final int _tmp = entity.getNeed2Fa() ? 1 : 0;
        statement.bindLong(9, _tmp);
        final int _tmp_1 = entity.getNeedCreatePassword() ? 1 : 0;
        statement.bindLong(10, _tmp_1);
        // The entity's loggedIn flag is written to the column named logged_id; every filter on the
        // logged-in state below uses that column name.
        final int _tmp_2 = entity.getLoggedIn() ? 1 : 0;
        statement.bindLong(11, _tmp_2);
        final int _tmp_3 = entity.getCurrent() ? 1 : 0;
        statement.bindLong(12, _tmp_3);
        final int _tmp_4 = entity.getSaved() ? 1 : 0;
        statement.bindLong(13, _tmp_4);
      }
    };
    this.__deletionAdapterOfOkkoDriverUserEntity = new EntityDeletionOrUpdateAdapter<OkkoDriverUserEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // One bind argument, the user_id; a call with an entity whose user_id matches no row
        // deletes nothing.
        return "DELETE FROM `okko_driver_user` WHERE `user_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OkkoDriverUserEntity entity) {
        // Only the identifier is bound, matching the single placeholder in the DELETE above.
        statement.bindString(1, entity.getUserIdEncrypted());
      }
    };
    this.__updateAdapterOfOkkoDriverUserEntity = new EntityDeletionOrUpdateAdapter<OkkoDriverUserEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation stop this statement and undo its own
        // changes, rather than replacing or ignoring rows.
        return "UPDATE OR ABORT `okko_driver_user` SET `user_id` = ?,`user_phone` = ?,`login` = ?,`company_name` = ?,`user_name` = ?,`token` = ?,`refresh_token` = ?,`time_changed` = ?,`need_2fa` = ?,`need_create_password` = ?,`logged_id` = ?,`current` = ?,`saved` = ? WHERE `user_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OkkoDriverUserEntity entity) {
        // Positions 1 to 13 fill the SET list in the same column order as the insert adapter, with
        // the same 1 and 0 encoding for the booleans.
        statement.bindString(1, entity.getUserIdEncrypted());
        statement.bindString(2, entity.getUserPhoneEncrypted());
        statement.bindString(3, entity.getUserLoginEncrypted());
        statement.bindString(4, entity.getCompanyNameEncrypted());
        statement.bindString(5, entity.getUserNameEncrypted());
        statement.bindString(6, entity.getTokenEncrypted());
        statement.bindString(7, entity.getRefreshTokenEncrypted());
        statement.bindLong(8, entity.getTimeChanged());
        final int _tmp = entity.getNeed2Fa() ? 1 : 0;
        statement.bindLong(9, _tmp);
        final int _tmp_1 = entity.getNeedCreatePassword() ? 1 : 0;
        statement.bindLong(10, _tmp_1);
        final int _tmp_2 = entity.getLoggedIn() ? 1 : 0;
        statement.bindLong(11, _tmp_2);
        final int _tmp_3 = entity.getCurrent() ? 1 : 0;
        statement.bindLong(12, _tmp_3);
        final int _tmp_4 = entity.getSaved() ? 1 : 0;
        statement.bindLong(13, _tmp_4);
        // Position 14 fills the WHERE clause from the same getter as position 1, so this update
        // can never move a row to a new user_id; an entity whose user_id matches no row changes
        // nothing.
        statement.bindString(14, entity.getUserIdEncrypted());
      }
    };
    this.__preparedStmtOfUpdateSelectedDriverInternal = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Sets `current` on the row with the given user_id but leaves any other row already marked
        // current untouched; keeping a single current row depends on clearing the flag first, as
        // unselectCurrentDriver does.
        final String _query = "UPDATE okko_driver_user SET `current` = 1 WHERE user_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUnselectCurrentDriver = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Clears the flag on every row that has it, whether that is zero, one or several rows.
        final String _query = "UPDATE okko_driver_user SET `current` = 0 WHERE `current` = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUnLoggInCurrentDriver = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Marks the current row or rows as logged out without deleting them; such a row with saved
        // 0 then matches the cleanup delete below.
        final String _query = "UPDATE okko_driver_user SET logged_id = 0 WHERE `current` = 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUnLoggedUnsavedDriver = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes only rows where both flags are 0. Example: a row with saved 1 and logged_id 0
        // stays, a row with saved 0 and logged_id 1 stays, a row with saved 0 and logged_id 0 is
        // deleted.
        final String _query = "DELETE FROM okko_driver_user WHERE saved = 0 AND logged_id = 0";
        return _query;
      }
    };
    this.__preparedStmtOfSetAnyCurrent = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The subquery takes the login of one logged-in row (LIMIT 1 with no ORDER BY, so which
        // one is up to SQLite) and marks every row with that login current. If no row has
        // logged_id 1 the subquery yields NULL, login = NULL is never true, and no row changes.
        final String _query = "UPDATE okko_driver_user SET `current` = 1 WHERE login = (SELECT login FROM okko_driver_user WHERE logged_id = 1 LIMIT 1)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCurrentDriverOtpInternal = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Binds the new token at position 1 and need_2fa as 1 or 0 at position 2; every current
        // row is updated, and with no current row nothing changes.
        final String _query = "UPDATE okko_driver_user SET token = ?, need_2fa = ? WHERE `current` = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCurrentDriverTokensInternal = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Binds token at position 1 and refresh_token at position 2; like the statement above it
        // targets whichever rows are current rather than a given user_id.
        final String _query = "UPDATE okko_driver_user SET token = ?, refresh_token = ? WHERE `current` = 1";
        return _query;
      }
    };
  }

  @Override
  public void insert(final OkkoDriverUserEntity... drivers) {
    // A blocking entry point; this assertion makes Room throw instead of running it where a
    // suspending Room transaction is in progress.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All drivers are written inside one transaction: if one fails, the exception skips
      // setTransactionSuccessful and endTransaction rolls back the earlier rows too. An empty
      // argument list commits an empty transaction.
      __insertionAdapterOfOkkoDriverUserEntity.insert(drivers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteUnLoggedUnsavedDriver(final Continuation<? super Unit> $completion) {
    // CoroutinesRoom.execute suspends the caller and runs the callable off the calling thread; the
    // true argument asks Room to run it in a transaction context. The Object return follows the
    // suspend convention, carrying either the suspension marker or the Unit result.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction starts and released in the outer
        // finally, so it goes back to the shared holder even when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUnLoggedUnsavedDriver.acquire();
        try {
          __db.beginTransaction();
          try {
            // The count of deleted rows is discarded; callers only learn success or an exception.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteUnLoggedUnsavedDriver.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public void deleteUnLoggedUnsavedDriverBlocking() {
    // Blocking twin of deleteUnLoggedUnsavedDriver with the same SQL, statement field and
    // transaction steps, but run directly on the caller's thread.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUnLoggedUnsavedDriver.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteUnLoggedUnsavedDriver.release(_stmt);
    }
  }

  @Override
  public List<OkkoDriverUserEntity> getAllDriversInternal() {
    // Reads every row with no filter and no ordering, so the list comes back in whatever order
    // SQLite returns.
    final String _sql = "SELECT * FROM okko_driver_user";
    // RoomSQLiteQuery.acquire takes a pooled query object sized for zero bind arguments; it is
    // returned to the pool by release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query directly with no cancellation signal; the cursor must be closed, which the
    // finally block below does.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name before the loop, so the order of columns in
      // SELECT * does not matter; a missing column throws IllegalArgumentException instead of
      // reading the wrong field.
      final int _cursorIndexOfUserIdEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUserPhoneEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "user_phone");
      final int _cursorIndexOfUserLoginEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
      final int _cursorIndexOfCompanyNameEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
      final int _cursorIndexOfUserNameEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
      final int _cursorIndexOfTokenEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfRefreshTokenEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_token");
      final int _cursorIndexOfTimeChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "time_changed");
      final int _cursorIndexOfNeed2Fa = CursorUtil.getColumnIndexOrThrow(_cursor, "need_2fa");
      final int _cursorIndexOfNeedCreatePassword = CursorUtil.getColumnIndexOrThrow(_cursor, "need_create_password");
      final int _cursorIndexOfLoggedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "logged_id");
      final int _cursorIndexOfCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "current");
      final int _cursorIndexOfSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "saved");
      // The list is presized to the cursor's row count; an empty table gives an empty list, never
      // null.
      final List<OkkoDriverUserEntity> _result = new ArrayList<OkkoDriverUserEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OkkoDriverUserEntity _item;
        final String _tmpUserIdEncrypted;
        _tmpUserIdEncrypted = _cursor.getString(_cursorIndexOfUserIdEncrypted);
        final String _tmpUserPhoneEncrypted;
        _tmpUserPhoneEncrypted = _cursor.getString(_cursorIndexOfUserPhoneEncrypted);
        final String _tmpUserLoginEncrypted;
        _tmpUserLoginEncrypted = _cursor.getString(_cursorIndexOfUserLoginEncrypted);
        final String _tmpCompanyNameEncrypted;
        _tmpCompanyNameEncrypted = _cursor.getString(_cursorIndexOfCompanyNameEncrypted);
        final String _tmpUserNameEncrypted;
        _tmpUserNameEncrypted = _cursor.getString(_cursorIndexOfUserNameEncrypted);
        final String _tmpTokenEncrypted;
        _tmpTokenEncrypted = _cursor.getString(_cursorIndexOfTokenEncrypted);
        final String _tmpRefreshTokenEncrypted;
        _tmpRefreshTokenEncrypted = _cursor.getString(_cursorIndexOfRefreshTokenEncrypted);
        final long _tmpTimeChanged;
        _tmpTimeChanged = _cursor.getLong(_cursorIndexOfTimeChanged);
        final boolean _tmpNeed2Fa;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNeed2Fa);
        // Any nonzero integer becomes true, mirroring the 1 and 0 encoding used when binding.
        _tmpNeed2Fa = _tmp != 0;
        final boolean _tmpNeedCreatePassword;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfNeedCreatePassword);
        _tmpNeedCreatePassword = _tmp_1 != 0;
        final boolean _tmpLoggedIn;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfLoggedIn);
        _tmpLoggedIn = _tmp_2 != 0;
        final boolean _tmpCurrent;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCurrent);
        _tmpCurrent = _tmp_3 != 0;
        final boolean _tmpSaved;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSaved);
        _tmpSaved = _tmp_4 != 0;
        // Arguments follow the entity constructor's parameter order; a swapped pair of strings
        // here would compile and silently mix fields, so this order must track the constructor.
        _item = new OkkoDriverUserEntity(_tmpUserIdEncrypted,_tmpUserPhoneEncrypted,_tmpUserLoginEncrypted,_tmpCompanyNameEncrypted,_tmpUserNameEncrypted,_tmpTokenEncrypted,_tmpRefreshTokenEncrypted,_tmpTimeChanged,_tmpNeed2Fa,_tmpNeedCreatePassword,_tmpLoggedIn,_tmpCurrent,_tmpSaved);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally keeps both from leaking when
      // a column lookup or row read throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object logout(final Continuation<? super Unit> arg0) {
    // withTransaction runs the interface's default logout body inside one suspending transaction,
    // so every DAO call it makes commits together or, on failure, rolls back together.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> OkkoDriverDao.DefaultImpls.logout(OkkoDriverDao_Impl.this, __cont), arg0);
  }

  @Override
  public Object selectDriver(final String userId, final Continuation<? super Unit> arg1) {
    // Same pattern as logout: the default selectDriver body receives this DAO and userId and runs
    // inside one suspending transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> OkkoDriverDao.DefaultImpls.selectDriver(OkkoDriverDao_Impl.this, userId, __cont), arg1);
  }

  @Override
  public List<OkkoDriverUserEntity> getAllLoggedInDrivers() {
    // Returns at most three rows, newest time_changed first, among rows that are logged in with
    // neither need flag set. Example: five logged-in rows, one with need_2fa 1, give the three
    // newest of the remaining four.
    final String _sql = "SELECT * FROM okko_driver_user WHERE logged_id = 1 AND need_2fa = 0 AND need_create_password = 0 ORDER BY time_changed DESC LIMIT 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Another blocking read, so the same guard against running inside a suspending transaction
    // applies.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserIdEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUserPhoneEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "user_phone");
      final int _cursorIndexOfUserLoginEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
      final int _cursorIndexOfCompanyNameEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
      final int _cursorIndexOfUserNameEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
      final int _cursorIndexOfTokenEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfRefreshTokenEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_token");
      final int _cursorIndexOfTimeChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "time_changed");
      final int _cursorIndexOfNeed2Fa = CursorUtil.getColumnIndexOrThrow(_cursor, "need_2fa");
      final int _cursorIndexOfNeedCreatePassword = CursorUtil.getColumnIndexOrThrow(_cursor, "need_create_password");
      final int _cursorIndexOfLoggedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "logged_id");
      final int _cursorIndexOfCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "current");
      final int _cursorIndexOfSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "saved");
      // Same row mapping as getAllDriversInternal; an empty match yields an empty list.
      final List<OkkoDriverUserEntity> _result = new ArrayList<OkkoDriverUserEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OkkoDriverUserEntity _item;
        final String _tmpUserIdEncrypted;
        _tmpUserIdEncrypted = _cursor.getString(_cursorIndexOfUserIdEncrypted);
        final String _tmpUserPhoneEncrypted;
        _tmpUserPhoneEncrypted = _cursor.getString(_cursorIndexOfUserPhoneEncrypted);
        final String _tmpUserLoginEncrypted;
        _tmpUserLoginEncrypted = _cursor.getString(_cursorIndexOfUserLoginEncrypted);
        final String _tmpCompanyNameEncrypted;
        _tmpCompanyNameEncrypted = _cursor.getString(_cursorIndexOfCompanyNameEncrypted);
        final String _tmpUserNameEncrypted;
        _tmpUserNameEncrypted = _cursor.getString(_cursorIndexOfUserNameEncrypted);
        final String _tmpTokenEncrypted;
        _tmpTokenEncrypted = _cursor.getString(_cursorIndexOfTokenEncrypted);
        final String _tmpRefreshTokenEncrypted;
        _tmpRefreshTokenEncrypted = _cursor.getString(_cursorIndexOfRefreshTokenEncrypted);
        final long _tmpTimeChanged;
        _tmpTimeChanged = _cursor.getLong(_cursorIndexOfTimeChanged);
        final boolean _tmpNeed2Fa;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNeed2Fa);
        _tmpNeed2Fa = _tmp != 0;
        final boolean _tmpNeedCreatePassword;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfNeedCreatePassword);
        _tmpNeedCreatePassword = _tmp_1 != 0;
        final boolean _tmpLoggedIn;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfLoggedIn);
        _tmpLoggedIn = _tmp_2 != 0;
        final boolean _tmpCurrent;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCurrent);
        _tmpCurrent = _tmp_3 != 0;
        final boolean _tmpSaved;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSaved);
        _tmpSaved = _tmp_4 != 0;
        _item = new OkkoDriverUserEntity(_tmpUserIdEncrypted,_tmpUserPhoneEncrypted,_tmpUserLoginEncrypted,_tmpCompanyNameEncrypted,_tmpUserNameEncrypted,_tmpTokenEncrypted,_tmpRefreshTokenEncrypted,_tmpTimeChanged,_tmpNeed2Fa,_tmpNeedCreatePassword,_tmpLoggedIn,_tmpCurrent,_tmpSaved);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<OkkoDriverUserEntity> getCurrentOkkoDriver() {
    // Picks one row marked current with both need flags at 0; unlike
    // subscribeTotallyLoggedInDriver it does not check logged_id, so a logged-out current row
    // still qualifies.
    final String _sql = "SELECT * FROM okko_driver_user WHERE `current` = 1 AND need_2fa = 0 AND need_create_password = 0 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createFlow re-runs the callable each time Room reports a change to okko_driver_user and
    // emits the new result; false means the query is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"okko_driver_user"}, new Callable<OkkoDriverUserEntity>() {
      @Override
      @Nullable
      public OkkoDriverUserEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserIdEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfUserPhoneEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "user_phone");
          final int _cursorIndexOfUserLoginEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
          final int _cursorIndexOfCompanyNameEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
          final int _cursorIndexOfUserNameEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
          final int _cursorIndexOfTokenEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfRefreshTokenEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_token");
          final int _cursorIndexOfTimeChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "time_changed");
          final int _cursorIndexOfNeed2Fa = CursorUtil.getColumnIndexOrThrow(_cursor, "need_2fa");
          final int _cursorIndexOfNeedCreatePassword = CursorUtil.getColumnIndexOrThrow(_cursor, "need_create_password");
          final int _cursorIndexOfLoggedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "logged_id");
          final int _cursorIndexOfCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "current");
          final int _cursorIndexOfSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "saved");
          final OkkoDriverUserEntity _result;
          // With no matching row the flow emits null rather than failing, so collectors must
          // handle a missing driver.
          if(_cursor.moveToFirst()) {
            final String _tmpUserIdEncrypted;
            _tmpUserIdEncrypted = _cursor.getString(_cursorIndexOfUserIdEncrypted);
            final String _tmpUserPhoneEncrypted;
            _tmpUserPhoneEncrypted = _cursor.getString(_cursorIndexOfUserPhoneEncrypted);
            final String _tmpUserLoginEncrypted;
            _tmpUserLoginEncrypted = _cursor.getString(_cursorIndexOfUserLoginEncrypted);
            final String _tmpCompanyNameEncrypted;
            _tmpCompanyNameEncrypted = _cursor.getString(_cursorIndexOfCompanyNameEncrypted);
            final String _tmpUserNameEncrypted;
            _tmpUserNameEncrypted = _cursor.getString(_cursorIndexOfUserNameEncrypted);
            final String _tmpTokenEncrypted;
            _tmpTokenEncrypted = _cursor.getString(_cursorIndexOfTokenEncrypted);
            final String _tmpRefreshTokenEncrypted;
            _tmpRefreshTokenEncrypted = _cursor.getString(_cursorIndexOfRefreshTokenEncrypted);
            final long _tmpTimeChanged;
            _tmpTimeChanged = _cursor.getLong(_cursorIndexOfTimeChanged);
            final boolean _tmpNeed2Fa;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNeed2Fa);
            _tmpNeed2Fa = _tmp != 0;
            final boolean _tmpNeedCreatePassword;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfNeedCreatePassword);
            _tmpNeedCreatePassword = _tmp_1 != 0;
            final boolean _tmpLoggedIn;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfLoggedIn);
            _tmpLoggedIn = _tmp_2 != 0;
            final boolean _tmpCurrent;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfCurrent);
            _tmpCurrent = _tmp_3 != 0;
            final boolean _tmpSaved;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfSaved);
            _tmpSaved = _tmp_4 != 0;
            _result = new OkkoDriverUserEntity(_tmpUserIdEncrypted,_tmpUserPhoneEncrypted,_tmpUserLoginEncrypted,_tmpCompanyNameEncrypted,_tmpUserNameEncrypted,_tmpTokenEncrypted,_tmpRefreshTokenEncrypted,_tmpTimeChanged,_tmpNeed2Fa,_tmpNeedCreatePassword,_tmpLoggedIn,_tmpCurrent,_tmpSaved);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the query object has to survive for the next
          // emission.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled query is released here rather than after each call because the flow keeps
        // re-running the same query for as long as it is collected.
        _statement.release();
      }
    });
  }

  @Override
  public Single<OkkoDriverUserEntity> getCurrentOkkoDriverSingle() {
    // Same filter as getCurrentOkkoDriver, answered once per subscription instead of as a stream.
    final String _sql = "SELECT * FROM okko_driver_user WHERE `current` = 1 AND need_2fa = 0 AND need_create_password = 0 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createSingle runs the callable when the Single is subscribed, so the read happens then, not
    // when this method returns.
    return RxRoom.createSingle(new Callable<OkkoDriverUserEntity>() {
      @Override
      public OkkoDriverUserEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserIdEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfUserPhoneEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "user_phone");
          final int _cursorIndexOfUserLoginEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
          final int _cursorIndexOfCompanyNameEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
          final int _cursorIndexOfUserNameEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
          final int _cursorIndexOfTokenEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfRefreshTokenEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_token");
          final int _cursorIndexOfTimeChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "time_changed");
          final int _cursorIndexOfNeed2Fa = CursorUtil.getColumnIndexOrThrow(_cursor, "need_2fa");
          final int _cursorIndexOfNeedCreatePassword = CursorUtil.getColumnIndexOrThrow(_cursor, "need_create_password");
          final int _cursorIndexOfLoggedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "logged_id");
          final int _cursorIndexOfCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "current");
          final int _cursorIndexOfSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "saved");
          final OkkoDriverUserEntity _result;
          if(_cursor.moveToFirst()) {
            final String _tmpUserIdEncrypted;
            _tmpUserIdEncrypted = _cursor.getString(_cursorIndexOfUserIdEncrypted);
            final String _tmpUserPhoneEncrypted;
            _tmpUserPhoneEncrypted = _cursor.getString(_cursorIndexOfUserPhoneEncrypted);
            final String _tmpUserLoginEncrypted;
            _tmpUserLoginEncrypted = _cursor.getString(_cursorIndexOfUserLoginEncrypted);
            final String _tmpCompanyNameEncrypted;
            _tmpCompanyNameEncrypted = _cursor.getString(_cursorIndexOfCompanyNameEncrypted);
            final String _tmpUserNameEncrypted;
            _tmpUserNameEncrypted = _cursor.getString(_cursorIndexOfUserNameEncrypted);
            final String _tmpTokenEncrypted;
            _tmpTokenEncrypted = _cursor.getString(_cursorIndexOfTokenEncrypted);
            final String _tmpRefreshTokenEncrypted;
            _tmpRefreshTokenEncrypted = _cursor.getString(_cursorIndexOfRefreshTokenEncrypted);
            final long _tmpTimeChanged;
            _tmpTimeChanged = _cursor.getLong(_cursorIndexOfTimeChanged);
            final boolean _tmpNeed2Fa;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNeed2Fa);
            _tmpNeed2Fa = _tmp != 0;
            final boolean _tmpNeedCreatePassword;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfNeedCreatePassword);
            _tmpNeedCreatePassword = _tmp_1 != 0;
            final boolean _tmpLoggedIn;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfLoggedIn);
            _tmpLoggedIn = _tmp_2 != 0;
            final boolean _tmpCurrent;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfCurrent);
            _tmpCurrent = _tmp_3 != 0;
            final boolean _tmpSaved;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfSaved);
            _tmpSaved = _tmp_4 != 0;
            _result = new OkkoDriverUserEntity(_tmpUserIdEncrypted,_tmpUserPhoneEncrypted,_tmpUserLoginEncrypted,_tmpCompanyNameEncrypted,_tmpUserNameEncrypted,_tmpTokenEncrypted,_tmpRefreshTokenEncrypted,_tmpTimeChanged,_tmpNeed2Fa,_tmpNeedCreatePassword,_tmpLoggedIn,_tmpCurrent,_tmpSaved);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so no matching row becomes an EmptyResultSetException
          // delivered to the subscriber's error path.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The query object is kept alive across subscriptions, since each subscriber re-runs the
        // callable, and is released only here.
        _statement.release();
      }
    });
  }

  @Override
  public List<OkkoDriverUserEntity> getLastSavedOkkoDrivers() {
    // Returns up to three saved rows, newest time_changed first, regardless of their logged_id,
    // current or need flags.
    final String _sql = "SELECT * FROM okko_driver_user WHERE saved = 1 ORDER BY time_changed DESC LIMIT 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserIdEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUserPhoneEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "user_phone");
      final int _cursorIndexOfUserLoginEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
      final int _cursorIndexOfCompanyNameEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
      final int _cursorIndexOfUserNameEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
      final int _cursorIndexOfTokenEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfRefreshTokenEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_token");
      final int _cursorIndexOfTimeChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "time_changed");
      final int _cursorIndexOfNeed2Fa = CursorUtil.getColumnIndexOrThrow(_cursor, "need_2fa");
      final int _cursorIndexOfNeedCreatePassword = CursorUtil.getColumnIndexOrThrow(_cursor, "need_create_password");
      final int _cursorIndexOfLoggedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "logged_id");
      final int _cursorIndexOfCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "current");
      final int _cursorIndexOfSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "saved");
      // Same mapping as the other list reads; no saved rows gives an empty list.
      final List<OkkoDriverUserEntity> _result = new ArrayList<OkkoDriverUserEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OkkoDriverUserEntity _item;
        final String _tmpUserIdEncrypted;
        _tmpUserIdEncrypted = _cursor.getString(_cursorIndexOfUserIdEncrypted);
        final String _tmpUserPhoneEncrypted;
        _tmpUserPhoneEncrypted = _cursor.getString(_cursorIndexOfUserPhoneEncrypted);
        final String _tmpUserLoginEncrypted;
        _tmpUserLoginEncrypted = _cursor.getString(_cursorIndexOfUserLoginEncrypted);
        final String _tmpCompanyNameEncrypted;
        _tmpCompanyNameEncrypted = _cursor.getString(_cursorIndexOfCompanyNameEncrypted);
        final String _tmpUserNameEncrypted;
        _tmpUserNameEncrypted = _cursor.getString(_cursorIndexOfUserNameEncrypted);
        final String _tmpTokenEncrypted;
        _tmpTokenEncrypted = _cursor.getString(_cursorIndexOfTokenEncrypted);
        final String _tmpRefreshTokenEncrypted;
        _tmpRefreshTokenEncrypted = _cursor.getString(_cursorIndexOfRefreshTokenEncrypted);
        final long _tmpTimeChanged;
        _tmpTimeChanged = _cursor.getLong(_cursorIndexOfTimeChanged);
        final boolean _tmpNeed2Fa;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNeed2Fa);
        _tmpNeed2Fa = _tmp != 0;
        final boolean _tmpNeedCreatePassword;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfNeedCreatePassword);
        _tmpNeedCreatePassword = _tmp_1 != 0;
        final boolean _tmpLoggedIn;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfLoggedIn);
        _tmpLoggedIn = _tmp_2 != 0;
        final boolean _tmpCurrent;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCurrent);
        _tmpCurrent = _tmp_3 != 0;
        final boolean _tmpSaved;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSaved);
        _tmpSaved = _tmp_4 != 0;
        _item = new OkkoDriverUserEntity(_tmpUserIdEncrypted,_tmpUserPhoneEncrypted,_tmpUserLoginEncrypted,_tmpCompanyNameEncrypted,_tmpUserNameEncrypted,_tmpTokenEncrypted,_tmpRefreshTokenEncrypted,_tmpTimeChanged,_tmpNeed2Fa,_tmpNeedCreatePassword,_tmpLoggedIn,_tmpCurrent,_tmpSaved);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<Integer> getTotallyLoggedInDriversCount() {
    // count() without GROUP BY yields exactly one row, so no match gives 0 rather than an error;
    // LIMIT 1 does not cap the count. Example: two rows both current, logged in and with both need
    // flags 0 give 2.
    final String _sql = "SELECT count() FROM okko_driver_user WHERE `current` = 1 AND logged_id = 1 AND need_2fa = 0 AND need_create_password = 0 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // Column 0 holds the count; a null value would leave the result empty and fall through
          // to the exception below.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          if (_result == null) {
            // Reached only when no value was read, turning that case into an error on the Single.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void insertOrUpdate(final OkkoDriverUserEntity driver) {
    // Runs the interface's default insertOrUpdate body inside a blocking transaction, so the reads
    // and writes it makes through this DAO commit together; transactions those calls open nest
    // inside this one.
    __db.beginTransaction();
    try {
      OkkoDriverDao.DefaultImpls.insertOrUpdate(OkkoDriverDao_Impl.this, driver);
      // Skipped when the default body throws, so endTransaction then rolls back everything it did.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object setAnyCurrent(final Continuation<? super Unit> $completion) {
    // Runs the setAnyCurrent statement through the same suspend-and-transaction path as the other
    // suspend writes; the number of rows it changed is not returned.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquire before the transaction and release in the outer finally, as in the other
        // shared-statement writes.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetAnyCurrent.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfSetAnyCurrent.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<OkkoDriverUserEntity> subscribeTotallyLoggedInDriver() {
    // Stricter than getCurrentOkkoDriver: the row must also have logged_id 1. A current row that
    // is logged out makes this flow emit null.
    final String _sql = "SELECT * FROM okko_driver_user WHERE `current` = 1 AND logged_id = 1 AND need_2fa = 0 AND need_create_password = 0 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-queries on every change to okko_driver_user, including changes that leave the matching
    // row the same, so collectors may see repeated equal values.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"okko_driver_user"}, new Callable<OkkoDriverUserEntity>() {
      @Override
      @Nullable
      public OkkoDriverUserEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserIdEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfUserPhoneEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "user_phone");
          final int _cursorIndexOfUserLoginEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
          final int _cursorIndexOfCompanyNameEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
          final int _cursorIndexOfUserNameEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
          final int _cursorIndexOfTokenEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfRefreshTokenEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_token");
          final int _cursorIndexOfTimeChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "time_changed");
          final int _cursorIndexOfNeed2Fa = CursorUtil.getColumnIndexOrThrow(_cursor, "need_2fa");
          final int _cursorIndexOfNeedCreatePassword = CursorUtil.getColumnIndexOrThrow(_cursor, "need_create_password");
          final int _cursorIndexOfLoggedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "logged_id");
          final int _cursorIndexOfCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "current");
          final int _cursorIndexOfSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "saved");
          final OkkoDriverUserEntity _result;
          if(_cursor.moveToFirst()) {
            final String _tmpUserIdEncrypted;
            _tmpUserIdEncrypted = _cursor.getString(_cursorIndexOfUserIdEncrypted);
            final String _tmpUserPhoneEncrypted;
            _tmpUserPhoneEncrypted = _cursor.getString(_cursorIndexOfUserPhoneEncrypted);
            final String _tmpUserLoginEncrypted;
            _tmpUserLoginEncrypted = _cursor.getString(_cursorIndexOfUserLoginEncrypted);
            final String _tmpCompanyNameEncrypted;
            _tmpCompanyNameEncrypted = _cursor.getString(_cursorIndexOfCompanyNameEncrypted);
            final String _tmpUserNameEncrypted;
            _tmpUserNameEncrypted = _cursor.getString(_cursorIndexOfUserNameEncrypted);
            final String _tmpTokenEncrypted;
            _tmpTokenEncrypted = _cursor.getString(_cursorIndexOfTokenEncrypted);
            final String _tmpRefreshTokenEncrypted;
            _tmpRefreshTokenEncrypted = _cursor.getString(_cursorIndexOfRefreshTokenEncrypted);
            final long _tmpTimeChanged;
            _tmpTimeChanged = _cursor.getLong(_cursorIndexOfTimeChanged);
            final boolean _tmpNeed2Fa;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNeed2Fa);
            _tmpNeed2Fa = _tmp != 0;
            final boolean _tmpNeedCreatePassword;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfNeedCreatePassword);
            _tmpNeedCreatePassword = _tmp_1 != 0;
            final boolean _tmpLoggedIn;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfLoggedIn);
            _tmpLoggedIn = _tmp_2 != 0;
            final boolean _tmpCurrent;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfCurrent);
            _tmpCurrent = _tmp_3 != 0;
            final boolean _tmpSaved;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfSaved);
            _tmpSaved = _tmp_4 != 0;
            _result = new OkkoDriverUserEntity(_tmpUserIdEncrypted,_tmpUserPhoneEncrypted,_tmpUserLoginEncrypted,_tmpCompanyNameEncrypted,_tmpUserNameEncrypted,_tmpTokenEncrypted,_tmpRefreshTokenEncrypted,_tmpTimeChanged,_tmpNeed2Fa,_tmpNeedCreatePassword,_tmpLoggedIn,_tmpCurrent,_tmpSaved);
          } else {
            // No match gives a null emission, not an error.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Released only when the flow's callable is finalized, because each emission re-runs the
        // same query.
        _statement.release();
      }
    });
  }

  @Override
  public Object unLoggInCurrentDriver(final Continuation<? super Unit> $completion) {
    // Suspend version of clearing logged_id on the current row; the row itself is kept, and
    // becomes a cleanup target only if its saved flag is 0.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement takes no bind arguments, so it is executed straight after acquire.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUnLoggInCurrentDriver.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUnLoggInCurrentDriver.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object unselectCurrentDriver(final Continuation<? super Unit> $completion) {
    // Suspend version of clearing the `current` flag on every row that has it.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquired before and released after the transaction, keeping the shared statement free
        // for the blocking twin below.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUnselectCurrentDriver.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUnselectCurrentDriver.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public void unselectCurrentDriverBlocking() {
    // Blocking twin of unselectCurrentDriver; it shares the same statement field and the same
    // transaction steps.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUnselectCurrentDriver.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUnselectCurrentDriver.release(_stmt);
    }
  }

  @Override
  public void updateCurrentDriverOtp(final String token, final boolean need2fa) {
    // Hands the call to the interface's default body with this DAO; this method opens no
    // transaction of its own, so any grouping of writes depends on that body.
    OkkoDriverDao.DefaultImpls.updateCurrentDriverOtp(OkkoDriverDao_Impl.this, token, need2fa);
  }

  @Override
  public void updateCurrentDriverOtpInternal(final String token, final boolean need2fa) {
    // Blocking write; the guard throws rather than run inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCurrentDriverOtpInternal.acquire();
    int _argIndex = 1;
    // Position 1 is the token, position 2 the need_2fa flag, matching the placeholders of the
    // shared statement.
    _stmt.bindString(_argIndex, token);
    _argIndex = 2;
    // need2fa is stored as 1 or 0, the same encoding the readers decode with != 0.
    final int _tmp = need2fa ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    try {
      __db.beginTransaction();
      try {
        // Updates whichever rows are current; with none current it changes nothing and raises no
        // error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateCurrentDriverOtpInternal.release(_stmt);
    }
  }

  @Override
  public Single<Unit> updateCurrentDriverTokens(final String token, final String refreshToken) {
    // Returns whatever Single the interface's default body builds with this DAO and the two
    // tokens.
    return OkkoDriverDao.DefaultImpls.updateCurrentDriverTokens(OkkoDriverDao_Impl.this, token, refreshToken);
  }

  @Override
  public void updateCurrentDriverTokensInternal(final String token, final String refreshToken) {
    // Blocking write guarded the same way as the other internal updates.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCurrentDriverTokensInternal.acquire();
    int _argIndex = 1;
    // Token goes to position 1 and refreshToken to position 2; swapping them would store each
    // value in the other column without any error.
    _stmt.bindString(_argIndex, token);
    _argIndex = 2;
    _stmt.bindString(_argIndex, refreshToken);
    try {
      __db.beginTransaction();
      try {
        // Affects every row currently marked current; the count of changed rows is dropped.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateCurrentDriverTokensInternal.release(_stmt);
    }
  }

  @Override
  public void updateSelectedDriver(final String userIdEncrypted) {
    // Delegates to the interface's default body with this DAO and the given identifier; no
    // transaction is opened here.
    OkkoDriverDao.DefaultImpls.updateSelectedDriver(OkkoDriverDao_Impl.this, userIdEncrypted);
  }

  @Override
  public void updateSelectedDriverInternal(final String userIdEncrypted) {
    // Blocking write; the guard throws rather than run inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSelectedDriverInternal.acquire();
    int _argIndex = 1;
    // The identifier is bound as given and matched against user_id exactly; a value matching no
    // row updates nothing.
    _stmt.bindString(_argIndex, userIdEncrypted);
    try {
      __db.beginTransaction();
      try {
        // Sets the flag on the matched row only; rows already current keep their flag.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateSelectedDriverInternal.release(_stmt);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because every column maps to a string, a long or a 0 or 1 integer, so no
    // type converter is needed.
    return Collections.emptyList();
  }
}
