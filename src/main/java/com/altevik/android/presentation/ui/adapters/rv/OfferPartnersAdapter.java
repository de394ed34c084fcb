/*
 * Shows partner logos one per row, loading each partner's image URL with Glide into the row's logo
 * view and keeping the partner as the row's tag.
 */
package com.altevik.android.presentation.ui.adapters.rv;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altevik.android.R;
import com.altevik.android.presentation.view_model.OfferItemViewModel;

import unnamed.ImageRequestOptions;

public class OfferPartnersAdapter extends BaseQuickAdapter<OfferItemViewModel, BaseViewHolder> {

    private final ImageRequestOptions imageOptions;

    public OfferPartnersAdapter() {
        super(R.layout.item_offer_partner);
        // One options object is shared by every load; its placeholder shows in the logo view while
        // the image loads.
        imageOptions = new ImageRequestOptions()
                .placeholder(R.drawable.ic_placeholder_partner);
    }

    @Override
    protected void convert(BaseViewHolder holder, OfferItemViewModel model) {
        holder.itemView.setTag(model);
        ImageView partnerView = holder.getView(R.id.iv_offer_partner_logo);

        Glide.with(mContext).load(model.getImageUrl())
                .apply(imageOptions)
                .into(partnerView);
    }
}
