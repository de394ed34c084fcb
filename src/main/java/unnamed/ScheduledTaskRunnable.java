/*
 * Calls one of two no-argument methods on the stored target when run: id 0 selects d and any other
 * id selects c. Nothing is returned.
 */
package unnamed;

public final class ScheduledTaskRunnable implements Runnable {
    public final int id;
    public final com.fenronor.jedai.extension.s target;

    public ScheduledTaskRunnable(com.fenronor.jedai.extension.s extension, int i) {
        this.id = i;
        this.target = extension;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.id) {
            case 0:
                this.target.d();
                break;
            default:
                this.target.c();
                break;
        }
    }
}
