/*
 * Click listener that passes the captured centered flag, the activity and the clicked view to a
 * static back-click handler. Selector 0 picks CentralizedToolbar, and every other value picks
 * Toolbar.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.altevik.android.presentation.ui.widget.toolbar.CentralizedToolbar;
import com.altevik.android.presentation.ui.widget.toolbar.Toolbar;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int selector;
    /**
     * Never read by this class itself; it is passed as the first argument in both branches.
     */
    public final boolean centered;
    public final Activity activity;

    public ToolbarClickListener(Activity activity, int selector, boolean centered) {
        this.selector = selector;
        this.centered = centered;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                CentralizedToolbar.handleBackClick(this.centered, this.activity, view);
                return;
            default:
                Toolbar.handleBackClick(this.centered, this.activity, view);
                return;
        }
    }
}
