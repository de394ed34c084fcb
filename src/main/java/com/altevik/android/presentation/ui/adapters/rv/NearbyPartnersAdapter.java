/*
 * Shows partner logos where each row view is itself an ImageView, and forwards logo clicks to a
 * PartnerClickListener. convert stores the partner on the view under the iv_partner_filter key and
 * registers the adapter as the view's click handler; onClick reads the partner back from that same
 * key.
 */
package com.altevik.android.presentation.ui.adapters.rv;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altevik.android.R;
import com.altevik.android.presentation.view_model.OfferItemViewModel;

import unnamed.ImageRequestOptions;
import unnamed.ViewClickBinder;

public class NearbyPartnersAdapter extends BaseQuickAdapter<OfferItemViewModel, BaseViewHolder> implements View.OnClickListener {

    private ImageRequestOptions imageOptions;
    private PartnerClickListener listener;

    protected NearbyPartnersAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder holder, OfferItemViewModel item) {
        // The row view itself is cast, so every row view must be an ImageView.
        ImageView logoView = (ImageView) holder.itemView;
        logoView.setTag(R.id.iv_partner_filter, item);
        ViewClickBinder.bind(logoView, this);
        // When imageOptions is set its settings are applied to every logo load; otherwise Glide's
        // defaults apply.
        if (imageOptions != null) {
            Glide.with(mContext).load(item.getImageUrl())
                    .apply(imageOptions)
                    .into(logoView);
        } else {
            Glide.with(mContext).load(item.getImageUrl())
                    .into(logoView);
        }
    }

    @Override
    public void onClick(View v) {
        // A click is forwarded to the listener, when one is set, with the partner stored on the clicked view.
        if (listener != null) {
            listener.onPartnerClick((OfferItemViewModel) v.getTag(R.id.iv_partner_filter));
        }
    }

    /**
     * Receives the partner whose logo was clicked, taken from the clicked view's tag.
     */
    public interface PartnerClickListener {

        void onPartnerClick(OfferItemViewModel partner);
    }
}
