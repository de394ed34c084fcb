/*
 * Defers one of two instance calls on a PrivonorActivity, each given the stored Context, so the
 * call can be posted as a Runnable.
 */
package unnamed;

import android.content.Context;

import io.privonor.sdk.internal.PrivonorActivity;

public final class PrivonorActivityRunnable implements Runnable {
    // Selects which activity call run() performs.
    public final int switching_field;
    public final PrivonorActivity activity;
    public final Context context;

    public PrivonorActivityRunnable(PrivonorActivity privonorActivity, Context context, int i) {
        this.switching_field = i;
        this.activity = privonorActivity;
        this.context = context;
    }

    @Override
    public final void run() {
        // Only selector 0 reaches d; every other value, not just 1, calls b.
        switch (this.switching_field) {
            case 0:
                this.activity.d(this.context);
                return;
            default:
                this.activity.b(this.context);
                return;
        }
    }
}
