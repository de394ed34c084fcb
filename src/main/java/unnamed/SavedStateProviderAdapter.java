/*
 * Lets seven different owners act as a SavedStateProvider. saveState casts the stored owner to the
 * type its variant expects and returns the Bundle from the matching static method.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.ui.platform.DisposableSaveableStateRegistry_androidKt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.internal.SavedStateHandleImpl;
import androidx.navigation.NavHostController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.savedstate.SavedStateRegistry;

public final class SavedStateProviderAdapter implements SavedStateRegistry.SavedStateProvider {
    public final int variant;
    public final Object owner;

    public SavedStateProviderAdapter(Object obj, int i) {
        this.variant = i;
        this.owner = obj;
    }

    @Override
    public final Bundle saveState() {
        // Variants 0 to 5 are matched exactly, and 6 or any other value uses SavedStateHandleImpl.
        // Variants 4 and 5 both call NavHostFragment but cast owner differently: a
        // NavHostController for 4 and a NavHostFragment for 5. Mixing them up throws
        // ClassCastException.
        switch (this.variant) {
            case 0:
                return ComponentActivity.f((ComponentActivity) this.owner);
            case 1:
                return DisposableSaveableStateRegistry_androidKt.a((SaveableStateRegistry) this.owner);
            case 2:
                return FragmentActivity.i((FragmentActivity) this.owner);
            case 3:
                return FragmentManager.b((FragmentManager) this.owner);
            case 4:
                return NavHostFragment.c((NavHostController) this.owner);
            case 5:
                return NavHostFragment.b((NavHostFragment) this.owner);
            default:
                return SavedStateHandleImpl.a((SavedStateHandleImpl) this.owner);
        }
    }
}
