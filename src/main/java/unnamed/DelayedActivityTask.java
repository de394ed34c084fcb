/*
 * Runnable that defers one of three static calls, two on an ActivityHandler and one on a work
 * Processor, with the target, flag and payload captured at construction.
 */
package unnamed;

import androidx.work.impl.Processor;
import androidx.work.impl.model.WorkGenerationalId;

import com.adjust.sdk.ActivityHandler;

public final class DelayedActivityTask implements Runnable {
    public final boolean flag;
    public final Object target;
    public final Object payload;
    public final int kind;

    /**
     * Kind comes from the caller and must be 0 or 1; with any other value run casts the handler to
     * Processor and throws ClassCastException.
     */
    public DelayedActivityTask(ActivityHandler activityHandler, boolean z, String str, int i) {
        this.kind = i;
        this.target = activityHandler;
        this.flag = z;
        this.payload = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        boolean z = this.flag;
        Object obj2 = this.payload;
        // The ActivityHandler branches pass the flag before the string, while the Processor branch
        // passes the id before the flag.
        switch (i) {
            case 0:
                ActivityHandler.s((ActivityHandler) obj, z, (String) obj2);
                break;
            case 1:
                ActivityHandler.M((ActivityHandler) obj, z, (String) obj2);
                break;
            default:
                Processor.b((Processor) obj, (WorkGenerationalId) obj2, z);
                break;
        }
    }

    public DelayedActivityTask(Processor processor, WorkGenerationalId workGenerationalId, boolean z) {
        this.kind = 2;
        this.target = processor;
        this.payload = workGenerationalId;
        this.flag = z;
    }
}
