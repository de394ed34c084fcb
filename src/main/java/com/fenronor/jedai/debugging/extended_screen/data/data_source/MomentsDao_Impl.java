/*
 * Stores CustomMicroMoment records in the Room table moments, turning each of the four parameter
 * maps into one string column through CustomMicroMomentConverter on write and back on read. The
 * constructor builds two adapters that hold the insert and delete statements. insertMoment and
 * deleteNote run those adapters inside a write transaction through Room's coroutine support.
 * getMoments exposes the whole table as a Flow that queries again whenever moments changes.
 * getMoment runs one lookup by identifier and resumes with the match or null, and every method
 * works through the single RoomDatabase passed to the constructor.
 */
package com.fenronor.jedai.debugging.extended_screen.data.data_source;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenronor.jedai.debugging.extended_screen.domain.model.CustomMicroMoment;
import com.fenronor.jedai.debugging.extended_screen.domain.model.CustomMicroMomentConverter;
import com.fenronor.jedai.debugging.extended_screen.domain.model.PointLanLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MomentsDao_Impl implements MomentsDao {
  // Database handle shared by both adapters and every query; the adapters compile their statements
  // against it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CustomMicroMoment> __insertionAdapterOfCustomMicroMoment;

  private final EntityDeletionOrUpdateAdapter<CustomMicroMoment> __deletionAdapterOfCustomMicroMoment;

  public MomentsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row that conflicts on a key or unique constraint is deleted and
    // rewritten instead of failing the insert, so inserting a moment again with the same key
    // updates it.
    this.__insertionAdapterOfCustomMicroMoment = new EntityInsertionAdapter<CustomMicroMoment>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `moments` (`identifier`,`textParameters`,`numericParameters`,`booleanParameters`,`locationParameters`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final CustomMicroMoment value) {
        // Placeholders are 1-based and follow the column order of the statement above: identifier
        // in position 1, then the four encoded maps in positions 2 to 5.
        stmt.bindString(1, value.getIdentifier());
        CustomMicroMomentConverter _converter = CustomMicroMomentConverter.INSTANCE;
        stmt.bindString(2, _converter.textParamsToString(value.getTextParameters()));
        CustomMicroMomentConverter _converter_1 = CustomMicroMomentConverter.INSTANCE;
        stmt.bindString(3, _converter_1.numericParamsToString(value.getNumericParameters()));
        CustomMicroMomentConverter _converter_2 = CustomMicroMomentConverter.INSTANCE;
        stmt.bindString(4, _converter_2.booleanParamsToString(value.getBooleanParameters()));
        CustomMicroMomentConverter _converter_3 = CustomMicroMomentConverter.INSTANCE;
        stmt.bindString(5, _converter_3.locationParametersToString(value.getLocationParameters()));
      }
    };
    // Deletion matches on identifier alone, so any moment object carrying the right identifier
    // removes the stored row whatever its parameter maps hold.
    this.__deletionAdapterOfCustomMicroMoment = new EntityDeletionOrUpdateAdapter<CustomMicroMoment>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `moments` WHERE `identifier` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final CustomMicroMoment value) {
        stmt.bindString(1, value.getIdentifier());
      }
    };
  }

  @Override
  public Object insertMoment(final CustomMicroMoment moment,
      final Continuation<? super Unit> $completion) {
    // The true flag has Room run the callable on its transaction executor, and the result reaches
    // the suspended caller through $completion.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // setTransactionSuccessful must come after the insert and before endTransaction: if insert
        // throws, the flag is never set and endTransaction in the finally block rolls the change
        // back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCustomMicroMoment.insert(moment);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteNote(final CustomMicroMoment moment,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows deleted, which is dropped here; a moment with no
          // stored row deletes nothing and still completes normally.
          __deletionAdapterOfCustomMicroMoment.handle(moment);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<CustomMicroMoment>> getMoments() {
    final String _sql = "SELECT * FROM moments";
    // Zero bind arguments; the statement lives as long as the Flow and is released only in
    // finalize below, because every re-run of call reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room runs call when the Flow is collected and again, emitting a fresh list, each time a
    // write invalidates the moments table.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"moments"}, new Callable<List<CustomMicroMoment>>() {
      @Override
      @NonNull
      public List<CustomMicroMoment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
          final int _cursorIndexOfTextParameters = CursorUtil.getColumnIndexOrThrow(_cursor, "textParameters");
          final int _cursorIndexOfNumericParameters = CursorUtil.getColumnIndexOrThrow(_cursor, "numericParameters");
          final int _cursorIndexOfBooleanParameters = CursorUtil.getColumnIndexOrThrow(_cursor, "booleanParameters");
          final int _cursorIndexOfLocationParameters = CursorUtil.getColumnIndexOrThrow(_cursor, "locationParameters");
          // Presized to the row count; an empty table yields an empty list, never null.
          final List<CustomMicroMoment> _result = new ArrayList<CustomMicroMoment>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row exactly once.
          while (_cursor.moveToNext()) {
            final CustomMicroMoment _item;
            final String _tmpIdentifier;
            _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
            final Map<String, String> _tmpTextParameters;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfTextParameters);
            CustomMicroMomentConverter _converter = CustomMicroMomentConverter.INSTANCE;
            // Each column holds the string written by the matching ...ToString call in the
            // insertion adapter, and the string-to-map call turns it back into a map.
            _tmpTextParameters = _converter.stringToTextParams(_tmp);
            final Map<String, Float> _tmpNumericParameters;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfNumericParameters);
            CustomMicroMomentConverter _converter_1 = CustomMicroMomentConverter.INSTANCE;
            _tmpNumericParameters = _converter_1.stringToNumericParams(_tmp_1);
            final Map<String, Boolean> _tmpBooleanParameters;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfBooleanParameters);
            CustomMicroMomentConverter _converter_2 = CustomMicroMomentConverter.INSTANCE;
            _tmpBooleanParameters = _converter_2.stringToBooleanParams(_tmp_2);
            final Map<String, PointLanLng> _tmpLocationParameters;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfLocationParameters);
            CustomMicroMomentConverter _converter_3 = CustomMicroMomentConverter.INSTANCE;
            _tmpLocationParameters = _converter_3.stringToLocationParameters(_tmp_3);
            // Arguments follow the constructor's parameter order: identifier, then the text,
            // numeric, boolean and location maps.
            _item = new CustomMicroMoment(_tmpIdentifier,_tmpTextParameters,_tmpNumericParameters,_tmpBooleanParameters,_tmpLocationParameters);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here, which keeps the statement usable for the next
          // emission.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the statement to Room's pool once the callable is garbage collected, after the
        // Flow is no longer in use.
        _statement.release();
      }
    });
  }

  @Override
  public Object getMoment(final String id,
      final Continuation<? super CustomMicroMoment> $completion) {
    final String _sql = "SELECT * FROM moments WHERE identifier = ?";
    // One bind argument, filled with id at position 1 before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // The signal lets Room abort the running query if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CustomMicroMoment>() {
      @Override
      @Nullable
      public CustomMicroMoment call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
          final int _cursorIndexOfTextParameters = CursorUtil.getColumnIndexOrThrow(_cursor, "textParameters");
          final int _cursorIndexOfNumericParameters = CursorUtil.getColumnIndexOrThrow(_cursor, "numericParameters");
          final int _cursorIndexOfBooleanParameters = CursorUtil.getColumnIndexOrThrow(_cursor, "booleanParameters");
          final int _cursorIndexOfLocationParameters = CursorUtil.getColumnIndexOrThrow(_cursor, "locationParameters");
          final CustomMicroMoment _result;
          // moveToFirst reads at most one row; if several rows shared an identifier, only the
          // first would be returned.
          if (_cursor.moveToFirst()) {
            final String _tmpIdentifier;
            _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
            final Map<String, String> _tmpTextParameters;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfTextParameters);
            CustomMicroMomentConverter _converter = CustomMicroMomentConverter.INSTANCE;
            _tmpTextParameters = _converter.stringToTextParams(_tmp);
            final Map<String, Float> _tmpNumericParameters;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfNumericParameters);
            CustomMicroMomentConverter _converter_1 = CustomMicroMomentConverter.INSTANCE;
            _tmpNumericParameters = _converter_1.stringToNumericParams(_tmp_1);
            final Map<String, Boolean> _tmpBooleanParameters;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfBooleanParameters);
            CustomMicroMomentConverter _converter_2 = CustomMicroMomentConverter.INSTANCE;
            _tmpBooleanParameters = _converter_2.stringToBooleanParams(_tmp_2);
            final Map<String, PointLanLng> _tmpLocationParameters;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfLocationParameters);
            CustomMicroMomentConverter _converter_3 = CustomMicroMomentConverter.INSTANCE;
            _tmpLocationParameters = _converter_3.stringToLocationParameters(_tmp_3);
            _result = new CustomMicroMoment(_tmpIdentifier,_tmpTextParameters,_tmpNumericParameters,_tmpBooleanParameters,_tmpLocationParameters);
          } else {
            // No matching row: the coroutine resumes with null rather than throwing.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the Flow query, this statement serves a single run, so it is released right
          // after the cursor closes.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Lists no type converter classes for Room to supply; the converter object is reached directly
  // through its INSTANCE field instead.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
