/*
 * Stores CustomMicroSegment records in the Room table segment, keeping name and value as text and
 * the SegmentType enum as its constant name. The constructor builds an insert-or-replace adapter
 * and a delete-by-name adapter. insertSegment and deleteSegment run those adapters inside a write
 * transaction through Room's coroutine support. getSegments returns a Flow that reads the whole
 * table again whenever it changes, and a fixed switch maps the segmentType text back to the enum.
 */
package com.fenronor.jedai.debugging.extended_screen.data.data_source;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenronor.jedai.debugging.extended_screen.domain.model.CustomMicroSegment;
import com.fenronor.jedai.debugging.extended_screen.domain.model.SegmentType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SegmentDao_Impl implements SegmentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CustomMicroSegment> __insertionAdapterOfCustomMicroSegment;

  private final EntityDeletionOrUpdateAdapter<CustomMicroSegment> __deletionAdapterOfCustomMicroSegment;

  public SegmentDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomMicroSegment = new EntityInsertionAdapter<CustomMicroSegment>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A conflicting row is replaced, so saving a segment whose key already exists overwrites
        // its value and type.
        return "INSERT OR REPLACE INTO `segment` (`name`,`value`,`segmentType`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final CustomMicroSegment value) {
        stmt.bindString(1, value.getName());
        stmt.bindString(2, value.getValue());
        final SegmentType _tmp;
        _tmp = value.getSegmentType();
        final String _tmp_1;
        // The enum is written by constant name, so SegmentType.DECIMAL binds the text DECIMAL.
        _tmp_1 = __SegmentType_enumToString(_tmp);
        stmt.bindString(3, _tmp_1);
      }
    };
    this.__deletionAdapterOfCustomMicroSegment = new EntityDeletionOrUpdateAdapter<CustomMicroSegment>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Rows are removed by name only; the value and segmentType of the passed object are not
        // consulted.
        return "DELETE FROM `segment` WHERE `name` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final CustomMicroSegment value) {
        stmt.bindString(1, value.getName());
      }
    };
  }

  @Override
  public Object insertSegment(final CustomMicroSegment segment,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
        // block rolls the change back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCustomMicroSegment.insert(segment);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteSegment(final CustomMicroSegment segment,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The deleted row count is discarded, so deleting an unknown name completes without
          // error.
          __deletionAdapterOfCustomMicroSegment.handle(segment);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<CustomMicroSegment>> getSegments() {
    final String _sql = "SELECT * FROM segment";
    // Held for the life of the Flow and released in finalize, since every new query reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // An insert or delete that invalidates the segment table makes Room run call again and emit a
    // fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"segment"}, new Callable<List<CustomMicroSegment>>() {
      @Override
      @NonNull
      public List<CustomMicroSegment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfSegmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentType");
          final List<CustomMicroSegment> _result = new ArrayList<CustomMicroSegment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CustomMicroSegment _item;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            final SegmentType _tmpSegmentType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSegmentType);
            // Stored type text outside the three known names throws here, which fails this
            // emission instead of skipping the row.
            _tmpSegmentType = __SegmentType_stringToEnum(_tmp);
            _item = new CustomMicroSegment(_tmpName,_tmpValue,_tmpSegmentType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The default branch throws for any SegmentType constant without a case here, so such a constant
  // cannot be saved.
  private String __SegmentType_enumToString(@NonNull final SegmentType _value) {
    switch (_value) {
      case STRING: return "STRING";
      case DECIMAL: return "DECIMAL";
      case INTEGER: return "INTEGER";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Inverse of the method above; Java string switch matches exactly and case-sensitively, so text
  // such as decimal is rejected.
  private SegmentType __SegmentType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "STRING": return SegmentType.STRING;
      case "DECIMAL": return SegmentType.DECIMAL;
      case "INTEGER": return SegmentType.INTEGER;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Declares no converter classes for Room to supply; the enum mapping is done by the two private
  // switches.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
