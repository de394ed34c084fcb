/*
 * Creates threads for an executor by passing the stored name and each runnable to Util.b for kind
 * 0, or to Util.a for any other kind. The factory keeps no counter or other changing state.
 */
package unnamed;

import androidx.media3.common.util.Util;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;
    public final String name;

    public NamedThreadFactory(String str, int i) {
        this.kind = i;
        this.name = str;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0:
                return Util.b(this.name, runnable);
            default:
                return Util.a(this.name, runnable);
        }
    }
}
