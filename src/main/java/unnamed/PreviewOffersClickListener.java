/*
 * Forwards a click to PreviewOffersFragment, choosing the handler by kind: 0 goes to
 * onShowAllPromocodesClick, and anything else goes to onAddPromocodeClick. The fragment and the
 * clicked View are passed on; nothing is stored or returned.
 */
package unnamed;

import android.view.View;

import com.altevik.android.presentation.ui.module.navigation.main.offers.preview.PreviewOffersFragment;

public final class PreviewOffersClickListener implements View.OnClickListener {
    public final int kind;
    public final PreviewOffersFragment fragment;

    public PreviewOffersClickListener(PreviewOffersFragment previewOffersFragment, int kind) {
        this.kind = kind;
        this.fragment = previewOffersFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PreviewOffersFragment.onShowAllPromocodesClick(this.fragment, view);
                break;
            default:
                PreviewOffersFragment.onAddPromocodeClick(this.fragment, view);
                break;
        }
    }
}
