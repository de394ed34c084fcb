/*
 * A lifecycle observer that forwards each state change, with its owner and event, to a static
 * handler chosen by kind, along with two captured objects. kind 0 passes a back-pressed dispatcher
 * and an activity, kind 1 a fragment navigator and a back stack entry, and any other kind a menu
 * host helper and a menu provider.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.FragmentNavigator;

public final class LifecycleDispatcher2 implements LifecycleEventObserver {
    public final int kind;
    public final Object source;
    public final Object target;

    /**
     * Casts happen only in onStateChanged, so a mismatched pair fails on the first lifecycle event
     * rather than here.
     */
    public LifecycleDispatcher2(Object source, Object target, int kind) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                ComponentActivity.a((OnBackPressedDispatcher) this.source, (ComponentActivity) this.target, lifecycleOwner, event);
                return;
            case 1:
                FragmentNavigator.g((FragmentNavigator) this.source, (NavBackStackEntry) this.target, lifecycleOwner, event);
                return;
            default:
                MenuHostHelper.b((MenuHostHelper) this.source, (MenuProvider) this.target, lifecycleOwner, event);
                return;
        }
    }
}
