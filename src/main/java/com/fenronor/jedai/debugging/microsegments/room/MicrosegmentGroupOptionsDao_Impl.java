/*
 * Stores and reads MicrosegmentGroupOption rows through Room, one row per microsegment group,
 * keyed on that group's converted text. The constructor builds an insert adapter and a delete
 * adapter. Both share one converter instance, which turns a group and its list of time ranges into
 * text columns on write and back into objects on read. Writes run in a transaction on the calling
 * thread. Reads come either as direct blocking queries or as LiveData that Room's invalidation
 * tracker re-runs whenever the table changes. The distinct LiveData variants delegate to
 * MicrosegmentGroupOptionsDao.DefaultImpls.
 */
package com.fenronor.jedai.debugging.microsegments.room;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenronor.jedai.common.stats.MicrosegmentGroup;
import com.fenronor.jedai.common.stats.TimeRange;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MicrosegmentGroupOptionsDao_Impl implements MicrosegmentGroupOptionsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MicrosegmentGroupOption> __insertionAdapterOfMicrosegmentGroupOption;

  private final EntityDeletionOrUpdateAdapter<MicrosegmentGroupOption> __deletionAdapterOfMicrosegmentGroupOption;

  // One converter shared by both adapters and every query, so writes and reads use the same text
  // form for groups and time ranges.
  private final MicrosegmentGroupOptionConverters __microsegmentGroupOptionConverters = new MicrosegmentGroupOptionConverters();

  public MicrosegmentGroupOptionsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means inserting an option for a group that already has a row overwrites
    // that row's time ranges instead of failing on the primary key.
    this.__insertionAdapterOfMicrosegmentGroupOption = new EntityInsertionAdapter<MicrosegmentGroupOption>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `MicrosegmentGroupOption` (`microsegmentGroup`,`timeRanges`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MicrosegmentGroupOption value) {
        final String _tmp;
        // Both columns are bound with bindString and the table declares both NOT NULL, so each
        // converter result has to be a non-null string.
        _tmp = __microsegmentGroupOptionConverters.fromMicrosegmentGroup(value.getMicrosegmentGroup());
        statement.bindString(1, _tmp);
        final String _tmp_1;
        _tmp_1 = __microsegmentGroupOptionConverters.fromTimeRanges(value.getTimeRanges());
        statement.bindString(2, _tmp_1);
      }
    };
    // Deletion matches on the group column alone, so an option's time ranges play no part in which
    // row is removed.
    this.__deletionAdapterOfMicrosegmentGroupOption = new EntityDeletionOrUpdateAdapter<MicrosegmentGroupOption>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `MicrosegmentGroupOption` WHERE `microsegmentGroup` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MicrosegmentGroupOption value) {
        final String _tmp;
        _tmp = __microsegmentGroupOptionConverters.fromMicrosegmentGroup(value.getMicrosegmentGroup());
        // Only the key column is bound, filling the single WHERE placeholder.
        statement.bindString(1, _tmp);
      }
    };
  }

  @Override
  public void insertOptions(final MicrosegmentGroupOption... options) {
    // Blocking call on the calling thread. The explicit transaction makes all options land
    // together, or none of them if any insert throws.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMicrosegmentGroupOption.insert(options);
      // setTransactionSuccessful has to run before endTransaction in the finally block; if an
      // exception skips it, endTransaction rolls the whole batch back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOptions(final List<MicrosegmentGroupOption> userOptions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMicrosegmentGroupOption.insert(userOptions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteOptions(final MicrosegmentGroupOption... options) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per option; an option whose group has no row deletes
      // nothing and raises no error.
      __deletionAdapterOfMicrosegmentGroupOption.handleMultiple(options);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteOptions(final List<MicrosegmentGroupOption> options) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMicrosegmentGroupOption.handleMultiple(options);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MicrosegmentGroupOption> getAllOptions() {
    // Rows are ordered by the group column's stored text, not by any ordering the group type
    // itself may define.
    final String _sql = "SELECT * FROM MicrosegmentGroupOption ORDER BY MicrosegmentGroupOption.microsegmentGroup ASC";
    // The acquired statement comes from Room's pool and is released back in the finally block
    // after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Blocks on the calling thread; an empty table yields an empty list, never null.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name once before the loop; a missing column throws instead
      // of reading the wrong data.
      final int _cursorIndexOfMicrosegmentGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "microsegmentGroup");
      final int _cursorIndexOfTimeRanges = CursorUtil.getColumnIndexOrThrow(_cursor, "timeRanges");
      // Sized to the row count up front, so the list does not grow while rows are copied.
      final List<MicrosegmentGroupOption> _result = new ArrayList<MicrosegmentGroupOption>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MicrosegmentGroupOption _item;
        final MicrosegmentGroup _tmpMicrosegmentGroup;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfMicrosegmentGroup);
        _tmpMicrosegmentGroup = __microsegmentGroupOptionConverters.toMicrosegmentGroup(_tmp);
        final List<TimeRange> _tmpTimeRanges;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTimeRanges);
        _tmpTimeRanges = __microsegmentGroupOptionConverters.toTimeRanges(_tmp_1);
        _item = new MicrosegmentGroupOption(_tmpMicrosegmentGroup,_tmpTimeRanges);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released whether the loop completes or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<MicrosegmentGroupOption>> getAllOptionsDistinctLiveData() {
    // Delegates to the interface's DefaultImpls helper, passing this DAO along.
    return MicrosegmentGroupOptionsDao.DefaultImpls.getAllOptionsDistinctLiveData(this);
  }

  @Override
  public LiveData<List<MicrosegmentGroupOption>> getAllOptionsLiveData() {
    final String _sql = "SELECT * FROM MicrosegmentGroupOption ORDER BY MicrosegmentGroupOption.microsegmentGroup ASC";
    // The statement is acquired once and reused for every re-query the LiveData makes, so it is
    // released in finalize rather than after each call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only the MicrosegmentGroupOption table, with false meaning the query is not wrapped
    // in a transaction. Room re-runs call() on its query executor while the LiveData is active and
    // the table has been invalidated.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MicrosegmentGroupOption"}, false, new Callable<List<MicrosegmentGroupOption>>() {
      @Override
      public List<MicrosegmentGroupOption> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMicrosegmentGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "microsegmentGroup");
          final int _cursorIndexOfTimeRanges = CursorUtil.getColumnIndexOrThrow(_cursor, "timeRanges");
          final List<MicrosegmentGroupOption> _result = new ArrayList<MicrosegmentGroupOption>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MicrosegmentGroupOption _item;
            final MicrosegmentGroup _tmpMicrosegmentGroup;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfMicrosegmentGroup);
            _tmpMicrosegmentGroup = __microsegmentGroupOptionConverters.toMicrosegmentGroup(_tmp);
            final List<TimeRange> _tmpTimeRanges;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfTimeRanges);
            _tmpTimeRanges = __microsegmentGroupOptionConverters.toTimeRanges(_tmp_1);
            _item = new MicrosegmentGroupOption(_tmpMicrosegmentGroup,_tmpTimeRanges);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement has to stay usable for the next
          // invalidation.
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
  public MicrosegmentGroupOption getGroupOptions(final MicrosegmentGroup group) {
    final String _sql = "SELECT * FROM MicrosegmentGroupOption WHERE MicrosegmentGroupOption.microsegmentGroup LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    // The bound value is the group's converted text, the same form the insert adapter writes, so a
    // stored group finds its own row.
    _tmp = __microsegmentGroupOptionConverters.fromMicrosegmentGroup(group);
    _statement.bindString(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMicrosegmentGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "microsegmentGroup");
      final int _cursorIndexOfTimeRanges = CursorUtil.getColumnIndexOrThrow(_cursor, "timeRanges");
      final MicrosegmentGroupOption _result;
      // Only the first row is read. No row gives null, so callers must handle a group that has no
      // saved option.
      if (_cursor.moveToFirst()) {
        final MicrosegmentGroup _tmpMicrosegmentGroup;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfMicrosegmentGroup);
        _tmpMicrosegmentGroup = __microsegmentGroupOptionConverters.toMicrosegmentGroup(_tmp_1);
        final List<TimeRange> _tmpTimeRanges;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfTimeRanges);
        _tmpTimeRanges = __microsegmentGroupOptionConverters.toTimeRanges(_tmp_2);
        _result = new MicrosegmentGroupOption(_tmpMicrosegmentGroup,_tmpTimeRanges);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<MicrosegmentGroupOption> getGroupOptionsDistinctLiveData(final MicrosegmentGroup group) {
    // Delegates to the interface's DefaultImpls helper with this DAO and the requested group.
    return MicrosegmentGroupOptionsDao.DefaultImpls.getGroupOptionsDistinctLiveData(this, group);
  }

  @Override
  public LiveData<MicrosegmentGroupOption> getGroupOptionsLiveData(final MicrosegmentGroup group) {
    final String _sql = "SELECT * FROM MicrosegmentGroupOption WHERE MicrosegmentGroupOption.microsegmentGroup LIKE ?";
    // The group is bound once when the LiveData is created, so every later re-query stays tied to
    // that same group.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    _tmp = __microsegmentGroupOptionConverters.fromMicrosegmentGroup(group);
    _statement.bindString(_argIndex, _tmp);
    return __db.getInvalidationTracker().createLiveData(new String[]{"MicrosegmentGroupOption"}, false, new Callable<MicrosegmentGroupOption>() {
      @Override
      public MicrosegmentGroupOption call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMicrosegmentGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "microsegmentGroup");
          final int _cursorIndexOfTimeRanges = CursorUtil.getColumnIndexOrThrow(_cursor, "timeRanges");
          final MicrosegmentGroupOption _result;
          // Emits null while the group has no row, and the full option after one is inserted,
          // because any write to the table re-runs this query.
          if (_cursor.moveToFirst()) {
            final MicrosegmentGroup _tmpMicrosegmentGroup;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfMicrosegmentGroup);
            _tmpMicrosegmentGroup = __microsegmentGroupOptionConverters.toMicrosegmentGroup(_tmp_1);
            final List<TimeRange> _tmpTimeRanges;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfTimeRanges);
            _tmpTimeRanges = __microsegmentGroupOptionConverters.toTimeRanges(_tmp_2);
            _result = new MicrosegmentGroupOption(_tmpMicrosegmentGroup,_tmpTimeRanges);
          } else {
            _result = null;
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty list: this DAO asks the database for no provided type converters, since it builds its
    // own converter in the field above.
    return Collections.emptyList();
  }
}
