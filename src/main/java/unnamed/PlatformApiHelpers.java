/*
 * Static one-call wrappers around newer Android platform APIs. They set a background start mode on
 * ActivityOptions, scope a JobScheduler to a namespace, create a named SurfaceSyncGroup and set a
 * SurfaceView's surface lifecycle.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.job.JobScheduler;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

public abstract class PlatformApiHelpers {
    public static ActivityOptions allowBackgroundActivityStart(ActivityOptions options) {
        return options.setPendingIntentBackgroundActivityStartMode(1);
    }
    public static JobScheduler forWorkNamespace(JobScheduler scheduler) {
        // Jobs seen through the returned scheduler are limited to the
        // androidx.work.systemjobscheduler namespace.
        return scheduler.forNamespace("androidx.work.systemjobscheduler");
    }
    public static SurfaceSyncGroup createSurfaceSyncGroup() {
        return new SurfaceSyncGroup("exo-sync-b-334901521");
    }
    public static void setSurfaceLifecycleAppSync(SurfaceView view) {
        view.setSurfaceLifecycle(2);
    }
}
