/*
 * Captures a Context and a selector, so one of several context-taking static calls can run later,
 * on whatever thread executes the Runnable. The same Context reference is passed to every branch
 * unchanged.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.profileinstaller.ProfileInstallerInitializer;

import com.adjust.sdk.AdjustInstance;
import com.fenronor.jedai.debugging.microsegments.room.MicrosegmentsOptionsDatabase$Companion$buildDatabase$1;
import com.fenronor.jedai.extension.DeepMs;

/**
 * Runs one of nine calls that take a context, chosen by type. Values 0 to 7 map to fixed calls.
 * Any other value, negatives included, runs io.privonor.core.net.u.c.
 */
public final class ContextInitRunnable implements Runnable {
    /**
     * Set at construction and never changed, so a given instance dispatches to the same method on
     * every run.
     */
    public final int type;
    public final Context context;

    public ContextInitRunnable(Context context, int i) {
        this.type = i;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // DeepMs, the microsegments database callback and ProfileInstallerInitializer each own two
        // entries. Types 2 and 3 map to DeepMs a and b, 4 and 5 to the callback's a and b, and 6
        // and 7 to ProfileInstallerInitializer b then a, in that reversed order.
        switch (this.type) {
            case 0:
                AdjustInstance.c(this.context);
                return;
            case 1:
                AppCompatDelegate.a(this.context);
                return;
            case 2:
                DeepMs.a(this.context);
                return;
            case 3:
                DeepMs.b(this.context);
                return;
            case 4:
                MicrosegmentsOptionsDatabase$Companion$buildDatabase$1.a(this.context);
                return;
            case 5:
                MicrosegmentsOptionsDatabase$Companion$buildDatabase$1.b(this.context);
                return;
            case 6:
                ProfileInstallerInitializer.b(this.context);
                return;
            case 7:
                ProfileInstallerInitializer.a(this.context);
                return;
            default:
                io.privonor.core.net.u.c(this.context);
                return;
        }
    }
}
