/*
 * Routes a view click to one of two DriverCrossSaleReceiptFragment click lambdas, each called with
 * the captured fragment and the clicked view. switching_field 0 calls the close-click lambda, and
 * any other value calls the save-click lambda.
 */
package unnamed;

import android.view.View;

import com.altevik.android.okko_driver.ui.crossale.fragment.receipt.DriverCrossSaleReceiptFragment;

public final class ReceiptClickListener implements View.OnClickListener {
    // Selects which lambda body onClick() runs.
    public final int switching_field;
    public final DriverCrossSaleReceiptFragment txtClose;

    /**
     * Each instance handles a single target: i fixes the branch once, and onClick never changes
     * it.
     */
    public ReceiptClickListener(DriverCrossSaleReceiptFragment driverCrossSaleReceiptFragment, int i) {
        this.switching_field = i;
        this.txtClose = driverCrossSaleReceiptFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0:
                DriverCrossSaleReceiptFragment.onCloseClick$lambda$0(this.txtClose, view);
                return;
            default:
                DriverCrossSaleReceiptFragment.onSaveClick$lambda$1(this.txtClose, view);
                return;
        }
    }
}
