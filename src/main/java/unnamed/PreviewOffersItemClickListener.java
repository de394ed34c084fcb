/*
 * Forwards list item clicks from a BaseQuickAdapter to one of three PreviewOffersFragment
 * handlers. The adapter, the clicked View and the position are passed through unchanged.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altevik.android.presentation.ui.module.navigation.main.offers.preview.PreviewOffersFragment;

public final class PreviewOffersItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final int variant;
    public final PreviewOffersFragment fragment;

    public PreviewOffersItemClickListener(PreviewOffersFragment previewOffersFragment, int variant) {
        this.variant = variant;
        this.fragment = previewOffersFragment;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Variant 0 handles present or fuel items, 1 personal offers, and any other value general
        // offers. The position is not checked here, so each handler gets it exactly as the adapter
        // reports it.
        switch (this.variant) {
            case 0:
                PreviewOffersFragment.onPresentOrFuelClick(this.fragment, baseQuickAdapter, view, position);
                break;
            case 1:
                PreviewOffersFragment.onPersonalOfferClick(this.fragment, baseQuickAdapter, view, position);
                break;
            default:
                PreviewOffersFragment.onGeneralOfferClick(this.fragment, baseQuickAdapter, view, position);
                break;
        }
    }
}
