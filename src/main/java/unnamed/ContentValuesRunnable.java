/*
 * Defers one of two calls on the held store, each taking a string and a ContentValues, so the call
 * can be handed off as a Runnable and run later.
 */
package unnamed;

import android.content.ContentValues;

public final class ContentValuesRunnable implements Runnable {
    public final int kind;
    public final com.fenronor.jedai.extension.s store;
    public final String table;
    public final ContentValues values;

    public ContentValuesRunnable(com.fenronor.jedai.extension.s store, String str, ContentValues contentValues, int i) {
        this.kind = i;
        this.store = store;
        this.table = str;
        this.values = contentValues;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 calls c, and any other value calls b, with the same two arguments.
        switch (this.kind) {
            case 0:
                this.store.c(this.table, this.values);
                return;
            default:
                this.store.b(this.table, this.values);
                return;
        }
    }
}
