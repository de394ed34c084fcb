/*
 * Click listener that forwards the clicked view and the stored fragment to a TokaReceiptFragment
 * handler chosen by kind. Kind 0 goes to onSaveClick, kind 1 to onShareClick, and any other kind
 * to onCloseClick.
 */
package unnamed;

import android.view.View;

import com.altevik.android.okko_driver.ui.toka.charging.fragment.receipt.TokaReceiptFragment;

public final class TokaReceiptClickListener implements View.OnClickListener {
    public final int kind;
    public final TokaReceiptFragment fragment;

    public TokaReceiptClickListener(TokaReceiptFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // No third value is named, so every kind besides 0 and 1 reaches onCloseClick.
        switch (kind) {
            case 0:
                TokaReceiptFragment.onSaveClick(fragment, view);
                return;
            case 1:
                TokaReceiptFragment.onShareClick(fragment, view);
                return;
            default:
                TokaReceiptFragment.onCloseClick(fragment, view);
                return;
        }
    }
}
