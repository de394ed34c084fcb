/*
 * Packages one call, with an int and a payload, into a Runnable so that it can be run later. The
 * calls cover activity result delivery, profile installer writes and diagnostics, DRM event
 * dispatch and listener set events. The generic constructor takes the int first and the type code
 * third. The DRM constructor fixes code 3 and takes its arguments in a different order. run()
 * casts target and payload to the types the code implies.
 */
package unnamed;

import android.content.IntentSender;

import androidx.activity.ComponentActivity$activityResultRegistry$1;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.profileinstaller.DeviceProfileWriter;
import androidx.profileinstaller.ProfileInstaller;

import java.util.concurrent.CopyOnWriteArraySet;

public final class MultiTaskRunnable implements Runnable {
    // Selects which call run() performs.
    public final int type;
    public final int number;
    public final Object target;
    /**
     * Untyped so that one class covers every case. Its runtime type must match the branch, or the
     * cast in run() throws.
     */
    public final Object payload;

    public MultiTaskRunnable(int i, Object obj, int i2, Object obj2) {
        this.type = i2;
        this.target = obj;
        this.number = i;
        this.payload = obj2;
    }

    public final void run() {
        switch (this.type) {
            case 0:
                // Codes 0 and 1 share one target type and differ only in the payload: a
                // synchronous result here, and an IntentSender exception in code 1.
                ComponentActivity$activityResultRegistry$1.c((ComponentActivity$activityResultRegistry$1) this.target, this.number, (ActivityResultContract.SynchronousResult) this.payload);
                return;
            case 1:
                int i = this.number;
                ComponentActivity$activityResultRegistry$1.b((ComponentActivity$activityResultRegistry$1) this.target, i, (IntentSender.SendIntentException) this.payload);
                return;
            case 2:
                DeviceProfileWriter.a((DeviceProfileWriter) this.target, this.number, this.payload);
                return;
            case 3:
                DrmSessionEventListener.EventDispatcher.c((DrmSessionEventListener.EventDispatcher) this.target, (DrmSessionEventListener) this.payload, this.number);
                return;
            case 4:
                int i2 = this.number;
                // The target here is the listener set's CopyOnWriteArraySet, not the ListenerSet
                // itself.
                ListenerSet.a((CopyOnWriteArraySet) this.target, i2, (ListenerSet.Event) this.payload);
                return;
            case 5:
                ProfileInstaller.a((ProfileInstaller.DiagnosticsCallback) this.target, this.number, this.payload);
                return;
            // Any code other than 0 to 5 lands here.
            default:
                int i3 = this.number;
                ((io.privonor.core.net.s) this.target).a(i3, (io.privonor.core.net.r) this.payload);
                return;
        }
    }

    public MultiTaskRunnable(DrmSessionEventListener.EventDispatcher eventDispatcher, DrmSessionEventListener drmSessionEventListener, int i) {
        this.type = 3;
        this.target = eventDispatcher;
        this.payload = drmSessionEventListener;
        this.number = i;
    }
}
