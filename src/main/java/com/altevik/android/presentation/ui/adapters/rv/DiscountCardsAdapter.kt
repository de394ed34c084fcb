/*
 * Lists discount cards, each row showing the partner logo loaded with Glide, or the partner name
 * when the logo is empty. When a non-empty list replaces non-empty data, setNewData diffs the two
 * with DiffCallback, swaps mData and lets DiffUtil report the changes back through the
 * ListUpdateCallback overrides, which turn them into per-item notifications. In every other case
 * the library's own setNewData replaces the data wholesale.
 */
package com.altevik.android.presentation.ui.adapters.rv

import android.text.TextUtils
import android.widget.ImageView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altevik.android.R
import com.altevik.android.presentation.view_model.discount_card.DiscountCardViewModel

class DiscountCardsAdapter : BaseQuickAdapter<DiscountCardViewModel, BaseViewHolder>(R.layout.item_discount_card), ListUpdateCallback {

    /**
     * Built once and shared by every logo load.
     */
    private val defRequestOptions = RequestOptions()
            .placeholder(R.drawable.ic_placeholder_partner)

    /**
     * Cards are the same item when their ids match, and unchanged when logo, name and number all
     * match.
     */
    class DiffCallback(private val oldCards: List<DiscountCardViewModel>,
                       private val newCards: List<DiscountCardViewModel>) : DiffUtil.Callback() {

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldCard = oldCards[oldItemPosition]
            val newCard = newCards[newItemPosition]
            return oldCard.id == newCard.id
        }

        override fun getOldListSize(): Int {
            return oldCards.size
        }

        override fun getNewListSize(): Int {
            return newCards.size
        }

        // Each block fails when exactly one side is null or both are set and differ; e.g. old logo
        // null and new logo set gives false, while both null moves on to the names.
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldCard = oldCards[oldItemPosition]
            val newCard = newCards[newItemPosition]

            // Compare logos
            if (oldCard.logo != null) {
                if (newCard.logo != null) {
                    if (oldCard.logo != newCard.logo) return false
                } else {
                    return false
                }
            } else if (newCard.logo != null) {
                return false
            }

            // Compare names
            if (oldCard.name != null) {
                if (newCard.name != null) {
                    if (oldCard.name != newCard.name) return false
                } else {
                    return false
                }
            } else if (newCard.name != null) {
                return false
            }

            // Compare numbers
            if (oldCard.number != null) {
                if (newCard.number != null) {
                    if (oldCard.number != newCard.number) return false
                } else {
                    return false
                }
            } else if (newCard.number != null) {
                return false
            }

            return true
        }

    }

    /**
     * The logo and name views always get opposite visibility flags, and the name text is only set
     * when the logo string is null or empty.
     */
    override fun convert(helper: BaseViewHolder, item: DiscountCardViewModel) {
        helper.itemView.tag = item

        if (TextUtils.isEmpty(item.logo)) {
            helper.setGone(R.id.iv_discount_partner_logo, false)
            helper.setGone(R.id.txt_discount_partner_name, true)
            helper.setText(R.id.txt_discount_partner_name, item.name)
        } else {
            helper.setGone(R.id.iv_discount_partner_logo, true)
            helper.setGone(R.id.txt_discount_partner_name, false)
            Glide.with(mContext)
                    .load(item.logo)
                    .apply(this@DiscountCardsAdapter.defRequestOptions)
                    .into(helper.getView<ImageView>(R.id.iv_discount_partner_logo))
        }

    }

    /**
     * The four callbacks pass DiffUtil positions and counts straight to the matching notify calls,
     * with no offset added.
     */
    override fun onChanged(position: Int, count: Int, payload: Any?) {
        notifyItemRangeChanged(position, count, payload)
    }

    override fun onInserted(position: Int, count: Int) {
        notifyItemRangeInserted(position, count)
    }

    override fun onMoved(position: Int, newPosition: Int) {
        notifyItemMoved(position, newPosition)
    }

    override fun onRemoved(position: Int, count: Int) {
        notifyItemRangeRemoved(position, count)
    }

    override fun setNewData(list: MutableList<DiscountCardViewModel>?) {
        if (!list.isNullOrEmpty() && !mData.isEmpty()) {
            // mData must hold the new list before dispatch so rows rebound by the notifications
            // read new items; e.g. old ids [1, 2] and new ids [2, 3] give a removal of card 1 and
            // an insertion of card 3.
            val diffCallback = DiffCallback(mData, list)
            val diffResult = DiffUtil.calculateDiff(diffCallback)
            mData = list
            // The cast picks the ListUpdateCallback overload, so updates go through the overrides
            // above rather than straight to the adapter.
            diffResult.dispatchUpdatesTo(this as ListUpdateCallback)
        } else super.setNewData(list)
    }

}
