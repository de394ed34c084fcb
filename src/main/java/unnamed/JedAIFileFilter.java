/*
 * Acts as a FilenameFilter that delegates each entry test to JedAIFileProvider. Variant 0 calls
 * its a method and any other value calls b, both given the directory and the entry name.
 */
package unnamed;

import com.fenronor.jedai.core.diagnosis.JedAIFileProvider;

import java.io.File;
import java.io.FilenameFilter;

public final class JedAIFileFilter implements FilenameFilter {
    public final int variant;

    public JedAIFileFilter(int i) {
        this.variant = i;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        switch (this.variant) {
            case 0:
                return JedAIFileProvider.a(file, str);
            default:
                return JedAIFileProvider.b(file, str);
        }
    }
}
