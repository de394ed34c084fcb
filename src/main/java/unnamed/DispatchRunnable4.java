/*
 * Carries a target object, one argument and an int selector. On run() it casts both to the types
 * one branch expects and passes them to a single static or instance method, so many unrelated
 * deferred calls share this one Runnable class. The constructor stores the values without checks,
 * so a mismatched pair fails only when run() executes, with ClassCastException. Selectors 0
 * through 26 are matched explicitly; every other value reaches the default branch.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.ContentValues;
import android.content.Context;
import android.view.View;

import com.fenronor.jedai.common.JedAIEventListener;
import com.fenronor.jedai.common.geofence.GeofenceEvent;
import com.fenronor.jedai.common.timer.TimerListener;
import com.fenronor.jedai.core.internal.clearWallpaper;
import com.fenronor.jedai.core.internal.disconnectService;
import com.fenronor.jedai.core.internal.getAllJedAITypes;
import com.fenronor.jedai.core.internal.getCallbackOrNull;
import com.fenronor.jedai.core.internal.getConfigBaseUrl;
import com.fenronor.jedai.core.internal.getCurrentVisit;
import com.fenronor.jedai.core.internal.getExternalCacheDir;
import com.fenronor.jedai.core.internal.onPushNotificationReceived;
import com.fenronor.jedai.core.internal.providesFeedbackCreator;
import com.fenronor.jedai.core.internal.setMicrosegmentsSnapshotReportHandler;
import com.fenronor.jedai.core.internal.stopService;
import com.fenronor.jedai.core.service.ForegroundServiceState;

import io.privonor.core.net.bb;
import io.privonor.core.net.xb;
import io.privonor.sdk.PlaytimeInitialisationListener;

import java.util.Map;

import kotlin.jvm.functions.Function0;

import scheduling.ScheduledTask;
import scheduling.TaskScheduler;

public final class DispatchRunnable4 implements Runnable {
    // Selects which deferred call run() performs.
    public final int switching_field;
    /**
     * Receiver or first argument of the chosen call; its real type depends on switching_field,
     * e.g. a Context for 12 to 15 or a TaskScheduler for 25 and 26.
     */
    public final Object target;
    /**
     * Second value of the call; cases 0 and 11 pass it uncast as Object. A null passes every cast,
     * so null reaches the callee unchanged.
     */
    public final Object argument;

    /**
     * Parameter order is target, argument, selector.
     */
    public DispatchRunnable4(Object obj, Object obj2, int i) {
        this.switching_field = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        // Each case returns right after its one call, so a run() performs exactly one method;
        // running the same instance again repeats that call.
        switch (this.switching_field) {
            case 0:
                io.privonor.protection.core.b_2.b((io.privonor.protection.core.g) this.target, this.argument);
                return;
            case 1:
                io.privonor.protection.core.b_2.c((io.privonor.protection.core.g) this.target, (Exception) this.argument);
                return;
            case 2:
                com.fenronor.jedai.core.internal.ce.d((com.fenronor.jedai.core.internal.ce) this.target, (ForegroundServiceState) this.argument);
                return;
            case 3:
                clearWallpaper.a((com.fenronor.jedai.core.internal.v) this.target, (getExternalCacheDir.Manifest) this.argument);
                return;
            case 4:
                com.fenronor.jedai.core.internal.dg.a((com.fenronor.jedai.core.internal.dg) this.target, (TimerListener) this.argument);
                return;
            case 5:
                disconnectService.d((disconnectService) this.target, (String) this.argument);
                return;
            case 6:
                disconnectService.f((com.fenronor.jedai.core.internal.v) this.target, (getCallbackOrNull) this.argument);
                return;
            case 7:
                // Here target is cast to Map and argument to Context, the reverse of cases 12 to
                // 15, where the Context is the target.
                io.privonor.core.net.f1.a((Map) this.target, (Context) this.argument);
                return;
            case 8:
                getConfigBaseUrl.a((JedAIEventListener) this.target, (GeofenceEvent) this.argument);
                return;
            case 9:
                getCurrentVisit.b((getCurrentVisit) this.target, (getAllJedAITypes) this.argument);
                return;
            // Cases 10 and 11 call the same name, and the compiler picks the overload from the
            // cast's static type, not the runtime class. So case 11 uses the Object-typed overload
            // even when argument is an Exception at runtime.
            case 10:
                io.privonor.core.net.h.a((io.privonor.core.net.o) this.target, (Exception) this.argument);
                return;
            case 11:
                io.privonor.core.net.h.a((io.privonor.core.net.o) this.target, this.argument);
                return;
            case 12:
                io.privonor.core.net.hb.b((Context) this.target, (View) this.argument);
                return;
            case 13:
                io.privonor.sdk.internal.m.a((Context) this.target, (PlaytimeInitialisationListener) this.argument);
                return;
            case 14:
                io.privonor.sdk.internal.m.a((Context) this.target, (bb) this.argument);
                return;
            case 15:
                com.fenronor.jedai.extension.n0.b((Context) this.target, (String) this.argument);
                return;
            case 16:
                onPushNotificationReceived.a((com.fenronor.jedai.core.internal.v) this.target, (getAllJedAITypes.Manifest) this.argument);
                return;
            case 17:
                providesFeedbackCreator.b((com.fenronor.jedai.core.internal.v) this.target, (getAllJedAITypes.getSize1) this.argument);
                return;
            // Cases 18 and 19 likewise choose between two overloads by how target is cast,
            // Runnable or Function0.
            case 18:
                io.privonor.executor.q.a((Runnable) this.target, (io.privonor.executor.q) this.argument);
                return;
            case 19:
                io.privonor.executor.q.a((Function0) this.target, (io.privonor.executor.q) this.argument);
                return;
            // Cases 20 to 22 call instance methods on the same target type. Case 20 passes a fixed
            // name and a clause with one '?' placeholder, with argument as a String[]. Case 22
            // passes null in the middle position and argument as ContentValues.
            case 20:
                ((com.fenronor.jedai.extension.s) this.target).a("isp_data", "asn_name = ?", (String[]) this.argument);
                return;
            case 21:
                ((com.fenronor.jedai.extension.s) this.target).d((Context) this.argument);
                return;
            case 22:
                ((com.fenronor.jedai.extension.s) this.target).a("sim_metrics_daily", null, (ContentValues) this.argument);
                return;
            case 23:
                setMicrosegmentsSnapshotReportHandler.a((com.fenronor.jedai.core.internal.v) this.target, (getAllJedAITypes.setVersion) this.argument);
                return;
            case 24:
                stopService.b((com.fenronor.jedai.core.internal.v) this.target, (getExternalCacheDir.getSize1) this.argument);
                return;
            // ScheduledRunnable has no import, so it resolves to this package's type.
            case 25:
                ScheduledTask.dispatch((TaskScheduler) this.target, (ScheduledRunnable) this.argument);
                return;
            case 26:
                TaskScheduler.runTask((TaskScheduler) this.target, (ScheduledTask) this.argument);
                return;
            // Any selector outside 0 to 26, negatives included, lands here. The target is then
            // cast to AppOpsManager, which throws ClassCastException unless it really is one or is
            // null.
            default:
                io.privonor.core.net.zb.a((AppOpsManager) this.target, (xb) this.argument);
                return;
        }
    }
}
