/*
 * Bundles a controller, a listener and a Function0 into a Runnable so the three can be handed to a
 * thread or executor. run passes all three, unchanged, to one of two static methods on the
 * controller's class, picked by mode.
 */
package unnamed;

import com.fenronor.jedai.core.internal.bs;

import kotlin.jvm.functions.Function0;

public final class BoundTaskRunnable implements Runnable {
    public final int mode;
    public final bs listener;
    public final com.fenronor.jedai.core.internal.ce controller;
    public final Function0 function;

    /**
     * Mode 0 selects one target and every other value selects the second. The stored references
     * are passed through as given and are not checked here.
     */
    public BoundTaskRunnable(com.fenronor.jedai.core.internal.ce controller, bs listener, Function0 function0, int i) {
        this.mode = i;
        this.controller = controller;
        this.listener = listener;
        this.function = function0;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                com.fenronor.jedai.core.internal.ce.c(this.controller, this.listener, this.function);
                return;
            default:
                com.fenronor.jedai.core.internal.ce.a(this.controller, this.listener, this.function);
                return;
        }
    }
}
