/*
 * Click listener bound to one SimulateOptionsView. It passes that view and the clicked View to one
 * of three static handlers: c for variant 0, b for 1 and a for any other value.
 */
package unnamed;

import android.view.View;

import com.fenronor.jedai.debugging.jema_debug.ui.SimulateOptionsView;

public final class SimulateOptionsClickListener implements View.OnClickListener {
    public final int variant;
    public final SimulateOptionsView optionsView;

    /**
     * The variant is fixed at construction, so each instance reaches exactly one handler.
     */
    public SimulateOptionsClickListener(SimulateOptionsView simulateOptionsView, int i) {
        this.variant = i;
        this.optionsView = simulateOptionsView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                SimulateOptionsView.c(this.optionsView, view);
                return;
            case 1:
                SimulateOptionsView.b(this.optionsView, view);
                return;
            default:
                SimulateOptionsView.a(this.optionsView, view);
                return;
        }
    }
}
