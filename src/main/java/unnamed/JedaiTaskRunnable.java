/*
 * Wraps one held task object as a Runnable. run() calls one of three static methods on the task's
 * class, chosen by the type code, and codes other than 0 and 1 reach the third.
 */
package unnamed;

public final class JedaiTaskRunnable implements Runnable {
    // Selects which call run() performs.
    public final int type;
    public final com.fenronor.jedai.core.internal.dg target;

    public JedaiTaskRunnable(com.fenronor.jedai.core.internal.dg task, int i) {
        this.type = i;
        this.target = task;
    }

    public final void run() {
        switch (this.type) {
            case 0:
                com.fenronor.jedai.core.internal.dg.c(this.target);
                return;
            case 1:
                com.fenronor.jedai.core.internal.dg.d(this.target);
                return;
            default:
                com.fenronor.jedai.core.internal.dg.e(this.target);
                return;
        }
    }
}
