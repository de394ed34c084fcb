/*
 * Stores PoiTypeOption rows, each identified by a single string `index` column, in a RoomDatabase.
 * Each write runs in its own transaction, so an exception partway through a batch rolls back the
 * whole call. Reads either return a one-time list or a LiveData that reruns the same SELECT
 * whenever the invalidation tracker reports a change to the PoiTypeOption table. The
 * String-varargs overloads and the distinct LiveData hand their work to the interface's
 * DefaultImpls, passing this DAO along.
 */
package com.fenronor.jedai.debugging.microsegments.room;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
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
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PoiTypeOptionDao_Impl implements PoiTypeOptionDao {
  // Database that every adapter and query runs against; it also owns the transactions that the
  // write methods open and close.
  private final RoomDatabase __db;

  // Reusable insert that binds only `index`; shared by both insertPoiTypes overloads.
  private final EntityInsertionAdapter<PoiTypeOption> __insertionAdapterOfPoiTypeOption;

  // Deletes by matching `index`; handleMultiple runs it once per entity passed in.
  private final EntityDeletionOrUpdateAdapter<PoiTypeOption> __deletionAdapterOfPoiTypeOption;

  // Shared compiled statement for deleteAllTypes, acquired and released around each call so it can
  // be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTypes;

  public PoiTypeOptionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPoiTypeOption = new EntityInsertionAdapter<PoiTypeOption>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means a row that conflicts with a constraint is replaced instead of making
        // the insert fail.
        return "INSERT OR REPLACE INTO `PoiTypeOption` (`index`) VALUES (?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final PoiTypeOption value) {
        // Position 1 is the single `?` in the query above.
        stmt.bindString(1, value.getIndex());
      }
    };
    this.__deletionAdapterOfPoiTypeOption = new EntityDeletionOrUpdateAdapter<PoiTypeOption>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `PoiTypeOption` WHERE `index` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final PoiTypeOption value) {
        stmt.bindString(1, value.getIndex());
      }
    };
    // No WHERE clause, so every row in the table is removed.
    this.__preparedStmtOfDeleteAllTypes = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM PoiTypeOption";
        return _query;
      }
    };
  }

  @Override
  public void insertPoiTypes(final PoiTypeOption... types) {
    // Required before blocking work; Room throws here if the current thread holds a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
    // back every row from this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPoiTypeOption.insert(types);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction pattern as the varargs overload, applied to a List.
  @Override
  public void insertPoiTypes(final List<PoiTypeOption> types) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPoiTypeOption.insert(types);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePoiTypes(final PoiTypeOption... types) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns the number of deleted rows, which this method discards.
      __deletionAdapterOfPoiTypeOption.handleMultiple(types);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePoiTypes(final List<PoiTypeOption> types) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPoiTypeOption.handleMultiple(types);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePoiTypes(final String... types) {
    // The string-based overloads have no SQL of their own; they delegate to the interface's
    // DefaultImpls.
    PoiTypeOptionDao.DefaultImpls.deletePoiTypes(this, types);
  }

  @Override
  public void insertPoiTypes(final String... types) {
    PoiTypeOptionDao.DefaultImpls.insertPoiTypes(this, types);
  }

  @Override
  public void deleteAllTypes() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared statement, or a new one if it is already in use; the outer
    // finally returns it even if the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTypes.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllTypes.release(_stmt);
    }
  }

  @Override
  public List<PoiTypeOption> getAllPoiTypes() {
    final String _sql = "SELECT * FROM PoiTypeOption";
    // Zero bind arguments; the pooled query object is returned in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory, and null means there is no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column index is looked up once before the loop; it throws if the result has no `index`
      // column.
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      // Sized to the row count; an empty table yields an empty list, not null.
      final List<PoiTypeOption> _result = new ArrayList<PoiTypeOption>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PoiTypeOption _item;
        final String _tmpIndex;
        _tmpIndex = _cursor.getString(_cursorIndexOfIndex);
        _item = new PoiTypeOption(_tmpIndex);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<PoiTypeOption>> getAllPoiTypesDistinctLiveData() {
    return PoiTypeOptionDao.DefaultImpls.getAllPoiTypesDistinctLiveData(this);
  }

  @Override
  public LiveData<List<PoiTypeOption>> getAllPoiTypesLiveData() {
    final String _sql = "SELECT * FROM PoiTypeOption";
    // This statement is reused on every rerun of the callable below, so it is released only in
    // finalize, not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false marks the query as not running inside a transaction; Room runs the callable off the
    // main thread whenever it is observed or the table changes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PoiTypeOption"}, false, new Callable<List<PoiTypeOption>>() {
      @Override
      @Nullable
      public List<PoiTypeOption> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final List<PoiTypeOption> _result = new ArrayList<PoiTypeOption>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PoiTypeOption _item;
            final String _tmpIndex;
            _tmpIndex = _cursor.getString(_cursorIndexOfIndex);
            _item = new PoiTypeOption(_tmpIndex);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Runs when the callable is garbage-collected, which returns the pooled statement.
        _statement.release();
      }
    });
  }

  @Override
  public List<String> getAllPoiTypesAsString() {
    // Selects only the `index` column, so the loop reads column 0 directly without a name lookup.
    final String _sql = "SELECT `index` FROM PoiTypeOption";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // This DAO needs no type converters.
    return Collections.emptyList();
  }
}
