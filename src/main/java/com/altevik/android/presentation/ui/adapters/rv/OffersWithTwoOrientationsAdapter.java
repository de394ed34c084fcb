/*
 * Binds OfferViewModel items into item_offer rows, setting each row's width and margins and
 * filling in its title, banner image or video, partner logo, activate button and reward block. The
 * convert method runs on every bind and resets each view state it touches, since holders are
 * recycled and would otherwise keep another offer's values. It also stores the model as the row's
 * tag, which OffersFragment reads back on click. setActivated marks a matching offline offer as
 * accepted and rebinds its row, so the next convert shows that offer as activated.
 */
package com.altevik.android.presentation.ui.adapters.rv;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

import unnamed.bh;

public class OffersWithTwoOrientationsAdapter extends BaseQuickAdapter<OfferViewModel, BaseViewHolder> {

    /**
     * Picks the layout mode in convert: true stretches rows to the parent with no side margins,
     * and false uses the fixed widths below.
     */
    private final boolean vertical;
    /**
     * Row width in horizontal mode when the adapter holds exactly one item (or none).
     */
    private final int singleItemWidth;
    /**
     * Row width in horizontal mode when the adapter holds two or more items.
     */
    private final int itemWidthIfMoreThenOne;
    /**
     * Side margin for horizontal rows, read from resources on attach; it stays 0 until
     * onAttachedToRecyclerView runs.
     */
    private int horizontalItemMargin;

    /**
     * Applied to every partner logo load in convert.
     */
    private final RequestOptions partnerRequestOptions = (RequestOptions) bh.e(R.drawable.ic_placeholder_partner);
    private final RequestOptions offerRequestOptions = new RequestOptions();

    /**
     * Uses vertical mode, so the two width values are never read.
     */
    public OffersWithTwoOrientationsAdapter() {
        this(true, 0, 0);
    }

    private OffersWithTwoOrientationsAdapter(boolean vertical, int singleItemWidth, int itemWidthIfMoreThenOne) {
        super(R.layout.item_offer);
        this.vertical = vertical;
        this.singleItemWidth = singleItemWidth;
        this.itemWidthIfMoreThenOne = itemWidthIfMoreThenOne;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // The margin is read before super so that it is set by the time any row binds.
        horizontalItemMargin = recyclerView.getResources().getDimensionPixelOffset(R.dimen.offset_6dp);
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void convert(BaseViewHolder holder, final OfferViewModel item) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        if (!vertical) {
            // The width depends on the total item count, not on this position. For example, three
            // items give every row itemWidthIfMoreThenOne, while a single item gets
            // singleItemWidth.
            int expectedOfferItemWidth = mData.size() > 1 ? itemWidthIfMoreThenOne : singleItemWidth;
            // Both branches write the same values, and requestLayout runs only when the width or a
            // margin actually differs, which avoids a relayout on every bind.
            if (layoutParams.width != expectedOfferItemWidth) {
                layoutParams.width = expectedOfferItemWidth;
                layoutParams.leftMargin = horizontalItemMargin;
                layoutParams.rightMargin = horizontalItemMargin;
                holder.itemView.requestLayout();
            } else if (layoutParams.leftMargin != horizontalItemMargin
                    || layoutParams.rightMargin != horizontalItemMargin) {
                layoutParams.width = expectedOfferItemWidth;
                layoutParams.leftMargin = horizontalItemMargin;
                layoutParams.rightMargin = horizontalItemMargin;
                holder.itemView.requestLayout();
            }
        } else if (layoutParams.width != RecyclerView.LayoutParams.MATCH_PARENT
                || layoutParams.leftMargin != 0 || layoutParams.rightMargin != 0) {
            layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            holder.itemView.requestLayout();
        }

        // OffersFragment reads this tag on click to find the offer, instead of looking it up by
        // adapter position.
        holder.itemView.setTag(item);

        holder.setText(R.id.txt_item_offers_title, item.getName());

        showVideoOrImage(holder, item);

        String logo = item.getPartnerLogo();
        ImageView logoView = holder.getView(R.id.item_offers_logo_image);
        // TextUtils.isEmpty treats null as empty. A missing logo uses INVISIBLE rather than GONE,
        // so the logo's space in the row is kept.
        if (!TextUtils.isEmpty(logo)) {
            logoView.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(logo).apply(partnerRequestOptions)
                    .into((ImageView) holder.getView(R.id.item_offers_logo_image));
        } else {
            logoView.setVisibility(View.INVISIBLE);
        }

        TextView activateBtn = holder.getView(R.id.btn_item_offers_activate);
        // A null result counts as false, so the button is shown only when the value is
        // Boolean.TRUE.
        Boolean acceptable = item.istAcceptanceEnabled();
        activateBtn.setVisibility(acceptable != null && acceptable ? View.VISIBLE : View.GONE);
        // The text and enabled state are reset on every bind. Without this, a recycled row could
        // keep "activated" or a disabled state from another offer.
        activateBtn.setText(R.string.title_activate);
        activateBtn.setEnabled(true);

        // Online offers never show acceptance state or rewards, and they keep the default
        // "activate" text.
        if (!item.isOnline()) {
            Boolean accepted = item.istAcceptanceEnabled();
            if (accepted != null && accepted) {
                // Once accepted, the button shows the activated text and is disabled, so it cannot
                // be pressed again.
                activateBtn.setText(item.isAccepted() ? R.string.title_activated : R.string.title_activate);
                activateBtn.setEnabled(!item.isAccepted());
            }

            String reward = item.getReward();
            // In BaseViewHolder, setGone(id, false) sets GONE and true sets VISIBLE, so an empty
            // or null reward hides the amount, units and icon.
            if (TextUtils.isEmpty(reward)) {
                holder.setGone(R.id.txt_item_offers_reward_amount, false)
                        .setGone(R.id.txt_item_offers_reward_units, false)
                        .setGone(R.id.iv_item_offers_reward, false);
            } else {
                holder.setGone(R.id.txt_item_offers_reward_amount, true)
                        .setGone(R.id.txt_item_offers_reward_units, true)
                        .setText(R.id.txt_item_offers_reward_amount, UtilsKt.removeLetters(reward));
                // Each code picks the units text and whether the reward icon is shown. Any other
                // code matches no case and leaves the units text and icon as they were.
                switch (item.getRewardType()) {
                    case "DSC":
                        holder.setGone(R.id.iv_item_offers_reward, true)
                                .setText(R.id.txt_item_offers_reward_units, R.string.title_by_points);
                        break;
                    case "PTS":
                        holder.setGone(R.id.iv_item_offers_reward, true)
                                .setText(R.id.txt_item_offers_reward_units, R.string.title_uan_by_points);
                        break;
                    case "AWA":
                        holder.setGone(R.id.iv_item_offers_reward, false)
                                .setText(R.id.txt_item_offers_reward_units, R.string.title_uan);
                        break;
                }
            }
        } else {
            holder.setGone(R.id.txt_item_offers_reward_amount, false)
                    .setGone(R.id.txt_item_offers_reward_units, false)
                    .setGone(R.id.iv_item_offers_reward, false);
        }
    }

    public void setActivated(String id) {
        // Only the first offline offer whose id equals the given id is updated. If there is no
        // match, or only online offers match, nothing changes.
        for (int i = 0; i < mData.size(); i++) {
            OfferViewModel item = mData.get(i);
            if (!item.isOnline() && item.getId().equals(id)) {
                item.setAccepted(true);
                // Rebinds just this row, so convert redraws the button from the updated accepted
                // flag.
                refreshNotifyItemChanged(i);
                break;
            }
        }
    }

    private void showVideoOrImage(BaseViewHolder holder, final OfferViewModel item) {
        String id = item.getId();
        OfferBannerTextureView videoView = holder.getView(R.id.bannerVideo);
        OfferImageView itemImage = holder.getView(R.id.item_offers_image);
        // The image is reset and the video hidden on each bind, so a recycled row does not show
        // the previous offer's video.
        itemImage.setBackgroundColor(Color.WHITE);
        videoView.setVisibility(View.GONE);

        Glide.with(mContext).load(item.getImage()).apply(offerRequestOptions).into(itemImage);

        // The video view becomes visible only when showVideoBanner calls the first callback, and
        // the second callback hides it again.
        OfferVideoUtilKt.showVideoBanner(mContext, id, videoView,
                () -> {
                    videoView.setVisibility(View.VISIBLE);
                    return null;
                },
                () -> {
                    videoView.setVisibility(View.GONE);
                    return null;
                });
    }
}
