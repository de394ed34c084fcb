/*
 * Wraps a CaptureManager in a Runnable so one of two manager calls can be run later. caseId 0 runs
 * the static CaptureManager.c on the manager, and any other value calls returnResultTimeout on the
 * instance.
 */
package unnamed;

import com.journeyapps.barcodescanner.CaptureManager;

public final class CaptureManagerTask implements Runnable {
    // selects which capture manager call run() makes
    public final int caseId;
    public final CaptureManager manager;

    public CaptureManagerTask(CaptureManager captureManager, int i) {
        this.caseId = i;
        this.manager = captureManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseId) {
            case 0:
                CaptureManager.c(this.manager);
                return;
            default:
                this.manager.returnResultTimeout();
                return;
        }
    }
}
