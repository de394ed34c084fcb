/*
 * Adapts an onUnhandledException instance into the Mapper interface for Cursor rows. Kind 0
 * forwards the cursor to onUnhandledException.a, and any other kind forwards it to
 * onUnhandledException.b.
 */
package unnamed;

import android.database.Cursor;

import com.fenronor.jedai.common.mapper.Mapper;
import com.fenronor.jedai.core.internal.onUnhandledException;

public final class ExceptionCursorMapper implements Mapper
{
    public final onUnhandledException mapper;

    @Override
    public final Object mapFrom(Object cursor) {
        Object payload;
        switch (this.kind){
            case 0:
                payload = onUnhandledException.a(this.mapper, (Cursor)cursor);
                return payload;
            default:
                payload = onUnhandledException.b(this.mapper, (Cursor)cursor);
                return payload;
        }
    }

    /**
     * Kind is fixed here, so one instance always maps through the same method.
     */
    public ExceptionCursorMapper(onUnhandledException mapper, int kind) {
        this.kind = kind;
        this.mapper = mapper;
    }

    public final int kind;
}
