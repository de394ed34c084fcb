/*
 * Binds reward items to the item_rewards layout and shows each one's image, name, price, optional
 * old price, optional marker and favorite heart. convert fills a row by calling setupOldPrice,
 * setupMarker and setupFavoriteButton in turn. setupFavoriteButton registers the heart as a child
 * click target, which lets the init listener fire. That listener flips the item's favorite flag in
 * the adapter's data list and rebinds the row. It then reports the new state through
 * onFavoriteClick.
 */
package com.altevik.android.presentation.ui.adapters.rv

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altevik.android.R
import com.altevik.android.common.util.FormatUtils
import com.altevik.android.presentation.view_model.RewardsVModel

class RewardsAdapter(private val onFavoriteClick: (RewardsVModel, Boolean) -> Unit) :
        BaseQuickAdapter<RewardsVModel, BaseViewHolder>(R.layout.item_rewards) {

    /**
     * The listener reads and changes the same RewardsVModel instance held in data, so the new flag
     * persists across later rebinds.
     */
    init {
        // toggles the favorite state when the heart button is clicked
        onItemChildClickListener = OnItemChildClickListener { adapter, _, position ->
            val vm = data[position]
            // The flag is flipped before the rebind so that convert sees the new value and draws
            // the matching heart. For example, false becomes true, and the row turns red.
            vm.favorite = !vm.favorite

            notifyItemChanged(position)
            // The callback runs after the row is redrawn and receives the value already stored on
            // the item, not the pre-click value.
            onFavoriteClick(vm, vm.favorite)
        }
    }

    override fun convert(helper: BaseViewHolder, item: RewardsVModel) {
        // Stores the bound item on the row view, so code holding only the view can reach its
        // model.
        helper.itemView.tag = item

        val image = helper.getView<ImageView>(R.id.item_rewards_image)
        Glide.with(mContext)
                .load(item.image)
                .apply(RequestOptions().placeholder(R.drawable.img_placeholder_reward))
                .into(image)

        val title = helper.getView<TextView>(R.id.txt_item_rewards_title)
        // Hides the title when the name is null or empty instead of leaving a blank line.
        title.visibility = if (item.name.isNullOrEmpty()) View.GONE else View.VISIBLE
        title.text = item.name

        helper.setText(R.id.txt_item_rewards_amount,
                       FormatUtils.formatRoundedValue(item.price.toDouble(), true))

        setupOldPrice(helper, item)
        setupMarker(helper, item)
        setupFavoriteButton(helper, item)
    }

    private fun setupFavoriteButton(helper: BaseViewHolder, item: RewardsVModel) {
        val icFavorite = helper.getView<ImageView>(R.id.ic_favorite_bt)
        icFavorite.setImageResource(
            if (item.favorite) R.drawable.ic_heart_red
            else R.drawable.ic_heart_grey
        )
        // Without this registration, taps on the heart never reach the adapter's
        // OnItemChildClickListener.
        helper.addOnClickListener(R.id.ic_favorite_bt)
    }

    private fun setupMarker(helper: BaseViewHolder, item: RewardsVModel) {
        // The border and the indicator share this one flag, so they always appear or hide
        // together.
        val hasMarker = !item.marker.isNullOrEmpty()
        helper.getView<View>(R.id.item_rewards_marker_border).visibility = if (hasMarker) View.VISIBLE else View.GONE
        helper.getView<TextView>(R.id.item_rewards_marker_indicator).apply {
            visibility = if (hasMarker) View.VISIBLE else View.GONE
            // The text is set even when hidden, which clears any marker left over from a recycled
            // row.
            text = item.marker
        }
    }

    private fun setupOldPrice(helper: BaseViewHolder, item: RewardsVModel) {
        // A null old price is treated as 0, so null and 0 both mean "no discount". For example,
        // null becomes 0f and the old-price container is hidden. A value of 150 shows the
        // container and turns the amount red.
        val oldPrice = item.oldPrice?.toFloat() ?: 0f
        val noOldPrice = oldPrice == 0f
        helper.getView<View>(R.id.txt_item_rewards_container_old).visibility = if (noOldPrice) View.GONE else View.VISIBLE

        helper.setTextColor(
            R.id.txt_item_rewards_amount,
            ContextCompat
                .getColor(
                    mContext,
                    when (noOldPrice) {
                        true -> R.color.gunmetal
                        false -> R.color.red_pink
                    }
                )
        )

        helper.setTextColor(
            R.id.txt_item_rewards_sfx,
            ContextCompat
                .getColor(
                    mContext,
                    when (noOldPrice) {
                        true -> R.color.grey_medium
                        false -> R.color.red_pink
                    }
                )
        )

        // When there is no old price, the old-amount text is left untouched, because its container
        // was already hidden above.
        if (oldPrice != 0f) {
            helper.setText(R.id.txt_item_rewards_amount_old,
                           FormatUtils.formatRoundedValue(oldPrice.toDouble(), true))
        }
    }
}
