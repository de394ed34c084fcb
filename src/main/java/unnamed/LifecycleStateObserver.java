/*
 * Observes lifecycle events and hands each one, with the observed owner and two captured Function0
 * values, to one of two static helpers; what the two actions are used for, and on which events, is
 * decided inside those helpers, not here.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.fenronor.jedai.core.internal.checkCallingPermission;
import com.fenronor.jedai.core.internal.startOnboarding;

import kotlin.jvm.functions.Function0;

public final class LifecycleStateObserver implements LifecycleEventObserver {
    // selects which lifecycle handler receives the event
    public final int kind;
    public final Function0 firstAction;
    public final Function0 secondAction;

    public LifecycleStateObserver(Function0 function0, Function0 function02, int i) {
        this.kind = i;
        this.firstAction = function0;
        this.secondAction = function02;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // kind is final, so one observer feeds the same helper for as long as it stays registered;
        // any value other than 0 selects startOnboarding.
        switch (this.kind) {
            case 0:
                checkCallingPermission.a(this.firstAction, this.secondAction, lifecycleOwner, event);
                return;
            default:
                startOnboarding.a(this.firstAction, this.secondAction, lifecycleOwner, event);
                return;
        }
    }
}
