/*
 * Defers one of two calls on a long value as a Function0, with the constructor used setting
 * caseId. The (long, String) form calls FileUtils.a with the string. The (getDataDir, long) form
 * calls getDataDir.b on that object.
 */
package unnamed;

import com.fenronor.jedai.core.common.FileUtils;
import com.fenronor.jedai.core.internal.getDataDir;

import kotlin.jvm.functions.Function0;

public final class DataDirTask implements Function0 {
    // 0: file utility call on a path, 1: data dir call
    public final int caseId;
    public final long value;
    /**
     * Only the two constructors set this field, and each pairs it with the caseId its cast in
     * invoke expects.
     */
    public final Object target;

    public DataDirTask(long j, String str) {
        this.caseId = 0;
        this.value = j;
        this.target = str;
    }

    public DataDirTask(getDataDir getdatadir, long j) {
        this.caseId = 1;
        this.target = getdatadir;
        this.value = j;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object result;
        int i = this.caseId;
        long j = this.value;
        switch (i) {
            case 0:
                return FileUtils.a(j, (String) this.target);
            default:
                result = getDataDir.b((getDataDir) this.target, j);
                return result;
        }
    }
}
