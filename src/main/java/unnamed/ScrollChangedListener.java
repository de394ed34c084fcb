/*
 * Reacts to view-tree scroll changes for one of two owners stored under a common type. The owner
 * is an AndroidComposeView for kind 0 or a RewardDetailingActivity for any other kind, and it is
 * cast back before its static handler runs.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.AndroidComposeView;

import com.altevik.android.presentation.ui.module.navigation.main.rewards.reward_detailing.RewardDetailingActivity;

public final class ScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {
    public final int kind;
    /**
     * Typed as KeyEvent.Callback because both View and Activity implement that interface, so one
     * field can hold either owner. Kind must match the stored owner's class, or the cast throws.
     */
    public final KeyEvent.Callback owner;

    public ScrollChangedListener(KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.owner = callback;
    }

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        switch (this.kind) {
            case 0:
                AndroidComposeView.c((AndroidComposeView) this.owner);
                return;
            default:
                RewardDetailingActivity.refreshToolbarSelected((RewardDetailingActivity) this.owner);
                return;
        }
    }
}
