/*
 * Passes each focus change of a view, with its new focus state, straight to
 * RewardsFragment.onSearchFocusChanged and keeps no state of its own.
 */
package unnamed;

import android.view.View;

import com.altevik.android.presentation.ui.module.navigation.main.rewards.RewardsFragment;

public final class RewardsFocusListener implements View.OnFocusChangeListener {
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        RewardsFragment.onSearchFocusChanged(view, hasFocus);
    }
}
