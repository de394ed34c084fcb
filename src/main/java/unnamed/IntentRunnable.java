/*
 * Defers a static call that takes an Intent and a Context so it can be handed off as a Runnable.
 * Kind 0 goes to one helper, and every other value goes to the other.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.fenronor.jedai.extension.ActivityFromBackground;
import com.fenronor.jedai.extension.WatchDog;

public final class IntentRunnable implements Runnable {
    public final int kind;
    public final Context context;
    public final Intent intent;

    /**
     * The Intent comes before the Context here, the same order both helpers take them in.
     */
    public IntentRunnable(Intent intent, Context context, int i) {
        this.kind = i;
        this.intent = intent;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ActivityFromBackground.a(this.intent, this.context);
                return;
            default:
                WatchDog.a(this.intent, this.context);
                return;
        }
    }
}
