/*
 * Forwards lifecycle state changes from one LifecycleEventObserver to one of four static handlers.
 * Each handler receives the captured object, the owner and the event. switching_field selects both
 * the handler and the type that txtAction is cast to, so the int passed at construction must match
 * the object's class.
 */
package unnamed;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.internal.NavControllerImpl;
import androidx.savedstate.internal.SavedStateRegistryImpl;

public final class LifecycleDispatcher implements LifecycleEventObserver {
    // Selects which lambda body onStateChanged() runs.
    public final int switching_field;
    /**
     * The value is held as Object and cast in each branch: 0 expects a FragmentNavigator, 1 a
     * NavControllerImpl, 2 a SavedStateRegistryImpl, and anything else an AbstractComposeView. A
     * mismatched pair throws ClassCastException on the first onStateChanged call.
     */
    public final Object txtAction;

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.switching_field) {
            case 0:
                FragmentNavigator.h((FragmentNavigator) this.txtAction, lifecycleOwner, event);
                return;
            case 1:
                NavControllerImpl.d((NavControllerImpl) this.txtAction, lifecycleOwner, event);
                return;
            case 2:
                SavedStateRegistryImpl.a((SavedStateRegistryImpl) this.txtAction, lifecycleOwner, event);
                return;
            default:
                ViewCompositionStrategy_androidKt.a((AbstractComposeView) this.txtAction, lifecycleOwner, event);
                return;
        }
    }

    public LifecycleDispatcher(Object obj, int i) {
        this.switching_field = i;
        this.txtAction = obj;
    }
}
