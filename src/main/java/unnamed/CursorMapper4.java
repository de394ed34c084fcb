/*
 * Adapts one of four static cursor readers to the Mapper interface. It captures a setResultCode
 * source and a Serializable argument, which mapFrom passes along with each Cursor. caseId 0 needs
 * the source to be an attachBaseContext and the argument a Stats.Type. Cases 1, 2 and the default
 * expect getContentResolver, onRebind and onTimeout sources respectively, each with a String
 * array.
 */
package unnamed;

import android.database.Cursor;

import com.fenronor.jedai.common.mapper.Mapper;
import com.fenronor.jedai.common.stats.Stats;
import com.fenronor.jedai.core.internal.attachBaseContext;
import com.fenronor.jedai.core.internal.getContentResolver;
import com.fenronor.jedai.core.internal.onRebind;
import com.fenronor.jedai.core.internal.onTimeout;
import com.fenronor.jedai.core.internal.setResultCode;

import java.io.Serializable;

public final class CursorMapper4 implements Mapper {
    // selects which cursor mapping mapFrom() forwards to
    public final int caseId;
    public final setResultCode source;
    /**
     * Typed as Serializable so the one field can carry either a Stats.Type or a String array,
     * depending on caseId.
     */
    public final Serializable argument;

    public CursorMapper4(setResultCode setresultcode, Serializable serializable, int i) {
        this.caseId = i;
        this.source = setresultcode;
        this.argument = serializable;
    }

    @Override // com.fenronor.jedai.common.mapper.Mapper
    public final Object mapFrom(Object obj) {
        switch (this.caseId) {
            case 0:
                return attachBaseContext.a((attachBaseContext) this.source, (Stats.Type) this.argument, (Cursor) obj);
            case 1:
                return getContentResolver.a((getContentResolver) this.source, (String[]) this.argument, (Cursor) obj);
            case 2:
                return onRebind.a((onRebind) this.source, (String[]) this.argument, (Cursor) obj);
            default:
                return onTimeout.a((onTimeout) this.source, (String[]) this.argument, (Cursor) obj);
        }
    }
}
