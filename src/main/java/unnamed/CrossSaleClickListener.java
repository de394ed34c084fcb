/*
 * Single click-listener class shared by two buttons of a cross-sale dialog; the constructor's int
 * picks whether a click reaches the dialog's close or shop handler.
 */
package unnamed;

import android.view.View;

import com.altevik.android.okko_driver.ui.dialog.crosssale.CrossSaleDialog;

/**
 * Click callback that forwards to one of two CrossSaleDialog handlers.
 */
public final class CrossSaleClickListener implements View.OnClickListener {

    public final int type;
    public final CrossSaleDialog dialog;

    public CrossSaleClickListener(CrossSaleDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Every nonzero type closes; only 0 opens the shop.
        if (type != 0) {
            CrossSaleDialog.onCloseClick(dialog, view);
        } else {
            CrossSaleDialog.onShopClick(dialog, view);
        }
    }
}
