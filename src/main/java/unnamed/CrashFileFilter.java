/*
 * Accepts a file into a listing exactly when CrashManager.a returns true for it. The filter holds
 * no state.
 */
package unnamed;

import com.fenronor.jedai.core.crashreporting.CrashManager;

import java.io.File;
import java.io.FileFilter;

public final class CrashFileFilter implements FileFilter {
    @Override // java.io.FileFilter
    public final boolean accept(File file) {
        return CrashManager.a(file);
    }
}
