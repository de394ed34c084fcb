/*
 * Wraps one of two repository calls as an RxJava Action, so the call and its arguments can be
 * handed over now and run later. The variant chosen at construction picks the call, and the stored
 * repository and argument are cast to that call's types only when run() executes.
 */
package unnamed;

import com.huawei.hms.location.LocationCallback;
import com.altevik.android.data.repository.LocationRepositoryImpl;
import com.altevik.android.data.repository.ProfileRepositoryImpl;

import io.reactivex.functions.Action;

import java.io.Serializable;

public final class ActionDispatcher implements Action {
    public final Object repository;
    public final Serializable argument;
    public final int variant;

    public ActionDispatcher(Object obj, Serializable serializable, int i) {
        this.variant = i;
        this.repository = obj;
        this.argument = serializable;
    }

    @Override
    public final void run() {
        // Variant 0 casts the argument to a LocationCallback array. Every other value, not just 1,
        // falls through to the profile call with a String argument, so a mismatched pairing fails
        // with a ClassCastException only at run time.
        switch (this.variant) {
            case 0:
                LocationRepositoryImpl.releaseCallbacks((LocationRepositoryImpl) this.repository, (LocationCallback[]) this.argument);
                return;
            default:
                ProfileRepositoryImpl.completeUpdate((ProfileRepositoryImpl) this.repository, (String) this.argument);
                return;
        }
    }
}
