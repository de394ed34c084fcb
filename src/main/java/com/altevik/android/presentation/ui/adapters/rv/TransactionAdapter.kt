/*
 * Binds transaction history rows from TransactionViewModel items to the item_transaction layout.
 * convert loads the partner icon and writes the earned, burned and spent amounts with sign
 * prefixes chosen from the amounts and the transaction type. It picks the spent-amount icon from
 * isCountable and type and formats the date through format. One RequestOptions instance is shared
 * by all image loads of this adapter.
 */
package com.altevik.android.presentation.ui.adapters.rv

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altevik.android.R
import com.altevik.android.common.util.FormatUtils
import com.altevik.android.presentation.ui.widget.input.FloatValueTextView
import com.altevik.android.presentation.view_model.TransactionViewModel

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class TransactionAdapter :
        BaseQuickAdapter<TransactionViewModel, BaseViewHolder>(R.layout.item_transaction) {

    /**
     * Built once per adapter and reused for every row, rather than once per bind.
     */
    private val requestOptions: RequestOptions = RequestOptions().placeholder(R.drawable.ic_placeholder_partner)
            .fitCenter()

    override fun convert(helper: BaseViewHolder, item: TransactionViewModel) {
        helper.itemView.tag = item

        Glide.with(mContext)
                .load(item.partnerIcon)
                .apply(requestOptions)
                .into(helper.getView<ImageView>(R.id.img_item_transaction_market))

        // Only a strictly positive amount gets a "+". Zero or a negative amount is shown with no
        // added prefix.
        val saved = item.balanceEarned > 0f

        val savedPrefix = if (saved) "+" else ""
        helper.getView<FloatValueTextView>(R.id.txt_item_transaction_points_save)
                .text = savedPrefix + FormatUtils.formatRoundedValue(item.balanceEarned.toDouble(), false, true)

        // A positive burned amount is normally shown with "-", but type 3 shows it with "+". For
        // example, 20 with type 3 gives "+20…", 20 with type 1 gives "-20…", and 0 gives no
        // prefix.
        val consumedPrefix = with(item) {
            when {
                balanceBurned > 0 && type == 3 -> "+"
                balanceBurned > 0 -> "-"
                else -> ""
            }
        }

        helper.getView<FloatValueTextView>(R.id.txt_item_transaction_points_wasted)
                .text = consumedPrefix + FormatUtils.formatRoundedValue(item.balanceBurned.toDouble(), false, true)

        helper.setText(R.id.txt_item_transaction_date, format(item.date))

        helper.getView<FloatValueTextView>(R.id.txt_item_transaction_wasted)
                .text = FormatUtils.formatRoundedValue(item.moneySpent.toDouble(), false, true)

        // isCountable is checked first, so it wins over type 7 when both hold.
        helper.setImageResource(
            R.id.iv_item_transaction_wasted,
            when {
                item.isCountable -> R.drawable.ic_sht_count
                item.type == 7 -> R.drawable.ic_fuel_volume_points_16
                else -> R.drawable.ic_currency_uah
            }
        )
    }

    /**
     * Treats source as epoch milliseconds and renders it as day.month.year in the Kyiv time zone.
     */
    private fun format(source: Long): String {
        // A new formatter is created on each call, so no SimpleDateFormat state is shared between
        // calls.
        val simpleDateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        // TimeZone.getTimeZone returns GMT for an ID it does not know. The id check detects that
        // case and falls back to the older "Europe/Kiev" ID.
        simpleDateFormat.timeZone = TimeZone.getTimeZone("Europe/Kyiv").takeIf { it.id == "Europe/Kyiv" }
                ?: TimeZone.getTimeZone("Europe/Kiev")
        return simpleDateFormat.format(Date(source))
    }
}
