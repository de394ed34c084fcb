/*
 * Forwards a View click, together with the stored fragment, to one of two static EditStatFragment
 * handlers. Kind 0 picks c, and any other value picks b.
 */
package unnamed;

import android.view.View;

import com.fenronor.jedai.debugging.microsegments.view.EditStatFragment;

public final class EditStatClickListener implements View.OnClickListener {
    public final int kind;
    public final EditStatFragment fragment;

    public EditStatClickListener(EditStatFragment editStatFragment, int kind) {
        this.kind = kind;
        this.fragment = editStatFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only kind 0 is singled out; every other value, including negatives, takes the default
        // branch.
        switch (this.kind) {
            case 0:
                EditStatFragment.c(this.fragment, view);
                break;
            default:
                EditStatFragment.b(this.fragment, view);
                break;
        }
    }
}
