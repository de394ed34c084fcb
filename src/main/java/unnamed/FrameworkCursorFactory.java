/*
 * Supplies SQLite cursors through FrameworkSQLiteDatabase. Each newCursor call forwards the
 * database, driver, edit table and query, together with the captured target. Kind 0 treats the
 * target as a SupportSQLiteQuery and uses helper a. Any other kind treats it as a Function4 and
 * uses helper b.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import kotlin.jvm.functions.Function4;

public final class FrameworkCursorFactory implements SQLiteDatabase.CursorFactory {
    public final int kind;
    /**
     * Its type must fit kind, because it is cast again on each newCursor call.
     */
    public final Object target;

    public FrameworkCursorFactory(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.database.sqlite.SQLiteDatabase.CursorFactory
    public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
        switch (this.kind) {
            case 0:
                return FrameworkSQLiteDatabase.a((SupportSQLiteQuery) this.target, database, driver, editTable, query);
            default:
                return FrameworkSQLiteDatabase.b((Function4) this.target, database, driver, editTable, query);
        }
    }
}
