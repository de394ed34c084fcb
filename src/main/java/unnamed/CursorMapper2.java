/*
 * Adapts cu into the Mapper interface for Cursor rows. Kind 0 forwards the cursor to cu.b and any
 * other kind forwards it to cu.a, returning whatever that produces.
 */
package unnamed;

import android.database.Cursor;

import com.fenronor.jedai.common.mapper.Mapper;

public final class CursorMapper2 implements Mapper
{
    public final com.fenronor.jedai.core.internal.cu mapper;

    @Override
    public final Object mapFrom(Object cursor) {
        Object payload;
        // Callers pass the Cursor as Object, and anything else throws ClassCastException before
        // either method runs.
        switch (this.kind){
            case 0:
                payload = com.fenronor.jedai.core.internal.cu.b(this.mapper, (Cursor)cursor);
                return payload;
            default:
                payload = com.fenronor.jedai.core.internal.cu.a(this.mapper, (Cursor)cursor);
                return payload;
        }
    }

    public CursorMapper2(com.fenronor.jedai.core.internal.cu mapper, int kind) {
        this.kind = kind;
        this.mapper = mapper;
    }

    public final int kind;
}
