/*
 * Removes a Compose snapshot observer registration when dispose is called. It keeps the observer
 * and a selector that tells which of two static removal helpers applies.
 */
package unnamed;

import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SnapshotObserverHandle implements ObserverHandle {
    public final Function observer;
    public final int selector;

    public SnapshotObserverHandle(Function function, int i) {
        this.selector = i;
        this.observer = function;
    }

    @Override // androidx.compose.runtime.snapshots.ObserverHandle
    public final void dispose() {
        // Selector 0 needs a Function2 observer and any other value a Function1; a mismatch throws
        // ClassCastException at dispose.
        switch (this.selector) {
            case 0:
                Snapshot.Companion.a((Function2) this.observer);
                return;
            default:
                Snapshot.Companion.b((Function1) this.observer);
                return;
        }
    }
}
