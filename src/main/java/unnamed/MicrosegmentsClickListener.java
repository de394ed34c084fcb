/*
 * Routes a view click to one of two static handlers, passing the stored fragment and the clicked
 * view. Id 0 selects the first handler and any other id selects the second, so one class can back
 * two different click actions on the same fragment.
 */
package unnamed;

import android.view.View;

import com.fenronor.jedai.debugging.microsegments.view.MicrosegmentsFragment;

public final class MicrosegmentsClickListener implements View.OnClickListener {
    public final int id;
    public final MicrosegmentsFragment fragment;

    public MicrosegmentsClickListener(MicrosegmentsFragment microsegmentsFragment, int i) {
        this.id = i;
        this.fragment = microsegmentsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                MicrosegmentsFragment.d(this.fragment, view);
                break;
            default:
                MicrosegmentsFragment.e(this.fragment, view);
                break;
        }
    }
}
