/*
 * Stores a timestamp in the UpToDateOption table, in rows that also carry a long key. setTimestamp
 * writes a row with INSERT OR REPLACE inside a transaction, deleteTimestamp empties the table, and
 * both reads take the first row via LIMIT 1. The blocking read returns 0 when there is no row. The
 * LiveData read returns null in that case and reruns whenever the table is invalidated. The long
 * overload and the distinct LiveData are delegated to the interface's DefaultImpls.
 */
package com.fenronor.jedai.debugging.microsegments.room;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UpToDateOptionDao_Impl implements UpToDateOptionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UpToDateOption> __insertionAdapterOfUpToDateOption;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTimestamp;

  public UpToDateOptionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUpToDateOption = new EntityInsertionAdapter<UpToDateOption>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Writing with a key already present replaces that row's timestamp; a different key adds
        // another row.
        return "INSERT OR REPLACE INTO `UpToDateOption` (`timestamp`,`key`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final UpToDateOption value) {
        // Bind positions follow the column list in the query: timestamp at 1, key at 2.
        stmt.bindLong(1, value.getTimestamp());
        stmt.bindLong(2, value.getKey());
      }
    };
    this.__preparedStmtOfDeleteTimestamp = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so rows for every key are removed.
        final String _query = "DELETE FROM UpToDateOption";
        return _query;
      }
    };
  }

  @Override
  public void setTimestamp(final UpToDateOption timestamp) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, the transaction ends without being marked successful and the write
      // is rolled back.
      __insertionAdapterOfUpToDateOption.insert(timestamp);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setTimestamp(final long timestamp) {
    // Turns a raw long into a stored row through the interface's DefaultImpls, passing this DAO.
    UpToDateOptionDao.DefaultImpls.setTimestamp(this, timestamp);
  }

  @Override
  public void deleteTimestamp() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is released in the outer finally even when the delete or the
    // transaction fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTimestamp.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteTimestamp.release(_stmt);
    }
  }

  @Override
  public long getTimestamp() {
    // LIMIT 1 with no ORDER BY, so if several keys are stored, the row returned is whichever
    // SQLite yields first.
    final String _sql = "SELECT timestamp FROM UpToDateOption LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        // An empty table gives 0, which callers cannot tell apart from a stored timestamp of 0.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<Long> getTimestampDistinctLiveData() {
    return UpToDateOptionDao.DefaultImpls.getTimestampDistinctLiveData(this);
  }

  @Override
  public LiveData<Long> getTimestampLiveData() {
    final String _sql = "SELECT timestamp FROM UpToDateOption LIMIT 1";
    // Acquired once and reused on every rerun of the callable; released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"UpToDateOption"}, false, new Callable<Long>() {
      @Override
      @Nullable
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            final Long _tmp;
            // Unlike getTimestamp, a NULL column or an empty table yields null rather than 0, so
            // observers must handle null.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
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
        // Returns the pooled statement once the callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
