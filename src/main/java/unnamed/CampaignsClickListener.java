/*
 * Click listener shared by two fragment classes. It stores a boolean and a Fragment, and on each
 * click it casts the fragment to the type that the variant expects. It then forwards the flag, the
 * fragment and the clicked view to that class's static method.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.fenronor.jedai.debugging.jema_debug.ui.fragments.CampaignsFragment;
import com.fenronor.jedai.debugging.microsegments.view.MicrosegmentsFragment;

public final class CampaignsClickListener implements View.OnClickListener {
    public final int variant;
    public final boolean flag;
    public final Fragment fragment;

    public CampaignsClickListener(int i, Fragment fragment, boolean z) {
        this.variant = i;
        this.flag = z;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // A mismatched pair, such as variant 0 with a MicrosegmentsFragment, is not caught when
        // the listener is built. It throws ClassCastException at click time.
        switch (this.variant) {
            case 0:
                CampaignsFragment.b(this.flag, (CampaignsFragment) this.fragment, view);
                return;
            default:
                MicrosegmentsFragment.f(this.flag, (MicrosegmentsFragment) this.fragment, view);
                return;
        }
    }
}
