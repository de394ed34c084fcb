/*
 * Forwards configuration changes or new intents to a FragmentActivity. accept casts its argument
 * according to the mode and passes it, with the activity, to one of two static methods on
 * FragmentActivity.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Configuration;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;

public final class FragmentActivityConsumer implements Consumer {
    public final int mode;
    public final FragmentActivity activity;

    /**
     * Mode 0 expects a Configuration and any other mode an Intent. Registering an instance where
     * the other type arrives throws ClassCastException on the first event.
     */
    public FragmentActivityConsumer(FragmentActivity fragmentActivity, int i) {
        this.mode = i;
        this.activity = fragmentActivity;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                FragmentActivity.h(this.activity, (Configuration) obj);
                return;
            default:
                FragmentActivity.j(this.activity, (Intent) obj);
                return;
        }
    }
}
