/*
 * Routes link clicks from BetterLinkMovementMethod to one of two static handlers on
 * FishkaOnlineDetailsActivity. It passes the captured activity, the clicked TextView and the link
 * string, and returns the handler's boolean unchanged.
 */
package unnamed;

import android.widget.TextView;

import com.altevik.android.presentation.ui.module.navigation.fishka_online.online_details.FishkaOnlineDetailsActivity;
import com.altevik.android.presentation.ui.widget.BetterLinkMovementMethod;

public final class LinkClickDispatcher implements BetterLinkMovementMethod.OnLinkClickListener {
    // selects which link handler onClick() forwards to
    public final int variant;
    public final FishkaOnlineDetailsActivity activity;

    public LinkClickDispatcher(FishkaOnlineDetailsActivity fishkaOnlineDetailsActivity, int i) {
        this.variant = i;
        this.activity = fishkaOnlineDetailsActivity;
    }

    @Override // com.altevik.android.presentation.ui.widget.BetterLinkMovementMethod.OnLinkClickListener
    public final boolean onClick(TextView textView, String str) {
        switch (this.variant) {
            // Variant 0 maps to the second-link handler and every other value to the first-link
            // handler, the reverse of what the numbering might suggest.
            case 0:
                return FishkaOnlineDetailsActivity.handleSecondLinkClick(this.activity, textView, str);
            default:
                return FishkaOnlineDetailsActivity.handleFirstLinkClick(this.activity, textView, str);
        }
    }
}
