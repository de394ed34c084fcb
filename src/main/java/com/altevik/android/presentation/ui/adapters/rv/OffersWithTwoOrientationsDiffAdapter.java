/*
 * Binds offers to item_offer rows in one of two modes: full-width rows with no side margins, or
 * fixed-width cards with equal side margins. Each bind sizes the row, then sets the title and
 * banner image (swapped for a video when available), the partner logo, the activation button and a
 * reward row whose units depend on the reward type. updateItemList applies a DiffUtil diff while
 * replacing the backing list in place. setActivated marks the first matching offer that is not
 * online as accepted and rebinds that row.
 */
package com.altevik.android.presentation.ui.adapters.rv;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altevik.android.R;
import com.altevik.android.presentation.ui.util.OfferVideoUtilKt;
import com.altevik.android.presentation.ui.util.UtilsKt;
import com.altevik.android.presentation.ui.widget.aspect_ratio.OfferBannerTextureView;
import com.altevik.android.presentation.ui.widget.aspect_ratio.OfferImageView;
import com.altevik.android.presentation.view_model.offer.OfferViewModel;

import java.util.List;

public class OffersWithTwoOrientationsDiffAdapter extends BaseQuickAdapter<OfferViewModel, BaseViewHolder> {
    /**
     * True only from the no-argument constructor; the width fields are 0 there and unused.
     */
    private final boolean vertical;
    private final int singleItemWidth;
    /**
     * Card width used when the list holds more than one offer; singleItemWidth applies to a single
     * offer.
     */
    private final int itemWidthIfMoreThenOne;

    /**
     * Resolved in onAttachedToRecyclerView, and 0 until then.
     */
    private int horizontalItemMargin;

    private final RequestOptions partnerRequestOptions = new RequestOptions()
            .placeholder(R.drawable.ic_placeholder_partner);

    private final RequestOptions offerRequestOptions = new RequestOptions();

    public OffersWithTwoOrientationsDiffAdapter() {
        this(true, 0, 0);
    }

    public OffersWithTwoOrientationsDiffAdapter(int singleItemWidth, int itemWidthIfMoreThenOne) {
        this(false, singleItemWidth, itemWidthIfMoreThenOne);
    }

    private OffersWithTwoOrientationsDiffAdapter(boolean vertical, int singleItemWidth, int itemWidthIfMoreThenOne) {
        super(R.layout.item_offer);
        this.vertical = vertical;
        this.singleItemWidth = singleItemWidth;
        this.itemWidthIfMoreThenOne = itemWidthIfMoreThenOne;
    }

    @Override
    public void setNewData(List<OfferViewModel> data) {
        super.setNewData(data);
    }

    public void updateItemList(List<OfferViewModel> newData) {
        if (newData == null){
            return;
        }
        // The diff must be computed before the backing list is cleared, because the callback reads
        // the same list object. Clearing first would make every old item look removed.
        List<OfferViewModel> oldData = getData();
        DiffUtil.Callback callback = new OfferDiffCallback(oldData, newData);
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(callback);
        oldData.clear();
        oldData.addAll(newData);
        // Updates are dispatched only after the swap, so rows rebound during the dispatch read the
        // new contents.
        result.dispatchUpdatesTo(this);

    }

    @Override
    public void convert(BaseViewHolder helper, OfferViewModel item) {
        // onBindViewHolder passes null for positions with no data item, such as headers.
        if (item == null){
            return;
        }

        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        if (!vertical) {
            // The width depends on the whole list size, so three offers all get
            // itemWidthIfMoreThenOne and one offer gets singleItemWidth. Rows already bound keep
            // their old width until they are rebound.
            int width = mData.size() > 1 ? itemWidthIfMoreThenOne : singleItemWidth;
            // requestLayout is requested only when the size or margins actually change, so
            // rebinding an unchanged row costs no layout pass.
            if (layoutParams.width != width || layoutParams.leftMargin != horizontalItemMargin || layoutParams.rightMargin != horizontalItemMargin) {
                layoutParams.width = width;
                layoutParams.rightMargin = layoutParams.leftMargin = horizontalItemMargin;
                helper.itemView.requestLayout();
            }
        } else {
            if (layoutParams.width != ViewGroup.LayoutParams.MATCH_PARENT || layoutParams.leftMargin != 0 || layoutParams.rightMargin != 0) {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.leftMargin = layoutParams.rightMargin = 0;
                helper.itemView.requestLayout();
            }
        }

        helper.itemView.setTag(item);

        helper.setText(R.id.txt_item_offers_title, item.getName());

        showVideoOrImage(helper, item);


        String partnerLogo = item.getPartnerLogo();
        ImageView partnerLogoIv = helper.getView(R.id.item_offers_logo_image);
        // A missing logo leaves the view INVISIBLE rather than GONE, so its space is kept.
        if (!TextUtils.isEmpty(partnerLogo)) {
            partnerLogoIv.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(partnerLogo)
                    .apply(partnerRequestOptions)
                    .into(((ImageView) helper.getView(R.id.item_offers_logo_image)));
        } else {
            partnerLogoIv.setVisibility(View.INVISIBLE);
        }

        TextView btnActivate = helper.getView(R.id.btn_item_offers_activate);
        // A null acceptance flag counts as disabled and hides the button.
        btnActivate.setVisibility(item.istAcceptanceEnabled() != null && item.istAcceptanceEnabled() ? View.VISIBLE : View.GONE);

        // Online offers hide the reward row and skip the activation state below. Their button always
        // shows the plain activate text and stays enabled.
        if (item.isOnline()) {
            btnActivate.setText(R.string.title_activate);
            btnActivate.setEnabled(true);
            helper.setGone(R.id.txt_item_offers_reward_amount, false)
                    .setGone(R.id.txt_item_offers_reward_units, false)
                    .setGone(R.id.iv_item_offers_reward, false);
            return;
        }

        // With acceptance disabled, the hidden button keeps whatever text and enabled state it had
        // before.
        if (item.istAcceptanceEnabled() != null && item.istAcceptanceEnabled()) {
            btnActivate.setText(item.isAccepted() ? R.string.title_activated : R.string.title_activate);
            btnActivate.setEnabled(!item.isAccepted());
        }

        // An empty reward hides the amount, the units and the icon.
        if (TextUtils.isEmpty(item.getReward())) {
            helper.setGone(R.id.txt_item_offers_reward_amount, false)
                    .setGone(R.id.txt_item_offers_reward_units, false)
                    .setGone(R.id.iv_item_offers_reward, false);
        } else {
            helper.setGone(R.id.txt_item_offers_reward_amount, true)
                    .setGone(R.id.txt_item_offers_reward_units, true)
                    .setText(R.id.txt_item_offers_reward_amount, UtilsKt.removeLetters(item.getReward()));
            // Only these three codes set the icon visibility and units text; any other code
            // changes neither.
            switch (item.getRewardType()) {
                case "PTS":
                    helper.setGone(R.id.iv_item_offers_reward, true)
                            .setText(R.id.txt_item_offers_reward_units, R.string.title_uan_by_points);
                    break;
                case "AWA":
                    helper.setGone(R.id.iv_item_offers_reward, false)
                            .setText(R.id.txt_item_offers_reward_units, R.string.title_uan);
                    break;
                case "DSC":
                    helper.setGone(R.id.iv_item_offers_reward, true)
                            .setText(R.id.txt_item_offers_reward_units, R.string.title_by_points);
                    break;
            }
        }
    }

    private void showVideoOrImage(BaseViewHolder helper, OfferViewModel item) {
        String offerUuid = item.getId();
        OfferBannerTextureView videoBanner = helper.getView(R.id.bannerVideo);
        OfferImageView bannerImg = helper.getView(R.id.item_offers_image);
        // A white background and a hidden video are the defaults on every bind, so a recycled row
        // never keeps an earlier offer's video.
        bannerImg.setBackgroundColor(Color.WHITE);
        videoBanner.setVisibility(View.GONE);

        Glide.with(mContext).load(item.getImage())
                .apply(offerRequestOptions)
                .into(bannerImg);


        // The image is always loaded first. The callbacks then show or hide the video view over
        // it, depending on what showVideoBanner finds for this offer's id.
        OfferVideoUtilKt.showVideoBanner(mContext, offerUuid, videoBanner, () -> {
            videoBanner.setVisibility(View.VISIBLE);
            return null;
        }, () -> {
            videoBanner.setVisibility(View.GONE);
            return null;
        });
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int positions) {
        // Skips the base class's binding by view type and calls convert for every position, with
        // the header count subtracted, so convert must handle the null item that positions outside
        // the data give.
        convert(holder, getItem(positions - getHeaderLayoutCount()));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Read before super so the margin is set before any row binds.
        horizontalItemMargin = recyclerView.getResources().getDimensionPixelOffset(R.dimen.offset_6dp);
        super.onAttachedToRecyclerView(recyclerView);
    }

    public void setActivated(String offerId) {
        for (int i = 0; i < mData.size(); i++) {
            OfferViewModel offerViewModel = mData.get(i);
            // Online offers are never marked. Only the first offer with a matching id changes, and
            // its data index is passed to refreshNotifyItemChanged.
            if (!offerViewModel.isOnline() && offerViewModel.getId().equals(offerId)) {
                offerViewModel.setAccepted(true);
                refreshNotifyItemChanged(i);
                break;
            }
        }
    }
}
