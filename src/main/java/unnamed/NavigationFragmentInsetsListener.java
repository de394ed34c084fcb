/*
 * Handles window insets for three navigation fragments through one listener type. The fragment is
 * stored under its BaseNavigationFragment base type and cast back to the concrete class that kind
 * names before its static insets handler runs.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import com.altevik.android.presentation.ui.module.navigation.base.BaseNavigationFragment;
import com.altevik.android.presentation.ui.module.navigation.card_holder.CardHolderFragment;
import com.altevik.android.presentation.ui.module.navigation.map.MapFragment;
import com.altevik.android.presentation.ui.module.navigation.payments.PaymentsFragment;

public final class NavigationFragmentInsetsListener implements View.OnApplyWindowInsetsListener {
    public final int kind;
    public final BaseNavigationFragment fragment;

    public NavigationFragmentInsetsListener(BaseNavigationFragment baseNavigationFragment, int i) {
        this.kind = i;
        this.fragment = baseNavigationFragment;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        // Kind and fragment must agree: 0 needs a CardHolderFragment, 1 a MapFragment, and any
        // other value a PaymentsFragment. Otherwise the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                return CardHolderFragment.invokeApplyWindowInsets((CardHolderFragment) this.fragment, view, windowInsets);
            case 1:
                return MapFragment.applyWindowInsets((MapFragment) this.fragment, view, windowInsets);
            default:
                // The returned WindowInsets come from the handler, so the handler decides whether
                // insets are consumed or passed on.
                return PaymentsFragment.applyWindowInsets((PaymentsFragment) this.fragment, view, windowInsets);
        }
    }
}
