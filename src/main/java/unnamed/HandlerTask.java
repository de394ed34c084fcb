/*
 * A Runnable that applies a captured value to a BackgroundThreadStateHandler through one of two of
 * its static methods. kind selects the method: 0 calls c, and any other kind calls b.
 */
package unnamed;

import androidx.media3.common.util.BackgroundThreadStateHandler;

public final class HandlerTask implements Runnable {
    public final int kind;
    public final BackgroundThreadStateHandler handler;
    /**
     * Kept untyped; its expected type is decided by the handler method it reaches.
     */
    public final Object value;

    public HandlerTask(BackgroundThreadStateHandler backgroundThreadStateHandler, Object value, int kind) {
        this.kind = kind;
        this.handler = backgroundThreadStateHandler;
        this.value = value;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object value = this.value;
        BackgroundThreadStateHandler backgroundThreadStateHandler = this.handler;
        switch (kind) {
            case 0:
                BackgroundThreadStateHandler.c(backgroundThreadStateHandler, value);
                return;
            default:
                BackgroundThreadStateHandler.b(backgroundThreadStateHandler, value);
                return;
        }
    }
}
