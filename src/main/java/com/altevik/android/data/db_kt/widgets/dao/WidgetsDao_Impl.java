package com.altevik.android.data.db_kt.widgets.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.altevik.android.data.db_kt.widgets.converters.WidgetFuelsDataConverter;
import com.altevik.android.data.db_kt.widgets.entities.WidgetEntity;
import com.altevik.android.domain.model_kt.widgets.WidgetFuelModel;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of WidgetsDao over the `widgets` table, in the form Room 2.6 generates. The
 * fuels list goes through WidgetFuelsDataConverter, the database's type converter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WidgetsDao_Impl implements WidgetsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WidgetEntity> __insertionAdapterOfWidgetEntity;

  private final WidgetFuelsDataConverter __widgetFuelsDataConverter = new WidgetFuelsDataConverter();

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public WidgetsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWidgetEntity = new EntityInsertionAdapter<WidgetEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `widgets` (`id`,`userId`,`balance`,`card`,`fuels`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WidgetEntity entity) {
        // A null id is bound as NULL, and SQLite then assigns the next AUTOINCREMENT value.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getUserId());
        }
        if (entity.getBalance() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getBalance());
        }
        if (entity.getCard() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCard());
        }
        final String _tmp = __widgetFuelsDataConverter.fromFuels(entity.getFuels());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM widgets";
      }
    };
  }

  @Override
  public void insert(final WidgetEntity... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWidgetEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  /**
   * The first row of this user, or null when there is none.
   */
  @Override
  public WidgetEntity getByUserId(final long userId) {
    final String _sql = "SELECT * FROM widgets WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfCard = CursorUtil.getColumnIndexOrThrow(_cursor, "card");
      final int _cursorIndexOfFuels = CursorUtil.getColumnIndexOrThrow(_cursor, "fuels");
      final WidgetEntity _result;
      if (_cursor.moveToFirst()) {
        final Integer _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId);
        final Long _tmpUserId = _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getLong(_cursorIndexOfUserId);
        final Long _tmpBalance = _cursor.isNull(_cursorIndexOfBalance) ? null : _cursor.getLong(_cursorIndexOfBalance);
        final String _tmpCard = _cursor.isNull(_cursorIndexOfCard) ? null : _cursor.getString(_cursorIndexOfCard);
        final String _tmpFuelsText = _cursor.isNull(_cursorIndexOfFuels) ? null : _cursor.getString(_cursorIndexOfFuels);
        final List<WidgetFuelModel> _tmpFuels = __widgetFuelsDataConverter.toFuels(_tmpFuelsText);
        _result = new WidgetEntity(_tmpId, _tmpUserId, _tmpBalance, _tmpCard, _tmpFuels);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
