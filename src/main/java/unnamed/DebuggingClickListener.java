/*
 * Click listener for DebuggingFragment views that passes the fragment and the clicked View to one
 * of two static fragment handlers. Kind 0 selects one handler and every other kind selects the
 * other.
 */
package unnamed;

import android.view.View;

import com.fenronor.jedai.debugging.ui.DebuggingFragment;

public final class DebuggingClickListener implements View.OnClickListener {

    // Which fragment click handler this instance calls.
    public final int kind;
    /**
     * Held strongly, so the fragment stays reachable for as long as a view keeps this listener.
     */
    public final DebuggingFragment fragment;

    public DebuggingClickListener(DebuggingFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                DebuggingFragment.d(fragment, view);
                return;
            default:
                DebuggingFragment.c(fragment, view);
                return;
        }
    }
}
