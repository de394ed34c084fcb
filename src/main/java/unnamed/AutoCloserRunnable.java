/*
 * Wraps a Room AutoCloser in a Runnable. run passes it to AutoCloser.a when type is 0 and to
 * AutoCloser.b for any other value.
 */
package unnamed;

import androidx.room.AutoCloser;

public final class AutoCloserRunnable implements Runnable {
    public final int type;
    public final AutoCloser closer;

    public AutoCloserRunnable(AutoCloser autoCloser, int i) {
        this.type = i;
        this.closer = autoCloser;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                AutoCloser.a(this.closer);
                return;
            default:
                AutoCloser.b(this.closer);
                return;
        }
    }
}
