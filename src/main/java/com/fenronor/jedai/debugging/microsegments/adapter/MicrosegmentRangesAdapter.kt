/*
 * Lists the ranges of one named microsegment as rows of title and value, grouping consecutive rows
 * that share a background flag. The view type comes from that flag and picks the row color once,
 * when the holder is created. Bind reuses the same color to hide repeated names inside a group.
 * Clicks report the segment name given to the constructor together with the clicked range.
 */
package com.fenronor.jedai.debugging.microsegments.adapter

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenronor.jedai.debugging.databinding.MicrosegmentOptionItemBinding
import com.fenronor.jedai.debugging.jema_debug.ui.adapters.DiffUtilsAdapter
import com.fenronor.jedai.debugging.microsegments.model.MicrosegmentRangeUiModel

class MicrosegmentRangesAdapter(private val name: String)
    : DiffUtilsAdapter<MicrosegmentRangeUiModel, MicrosegmentRangesAdapter.DataRecyclerViewHolder>() {

    /**
     * Copied into each view holder when it is created, so it has to be set before the list first
     * lays out rows.
     */
    var onItemClicked: ((String, MicrosegmentRangeUiModel) -> Unit)? = null

    override fun onBindViewHolder(holder: DataRecyclerViewHolder, position: Int) {
        // A row shows its name only when its flag differs from the row above; for flags true,
        // true, false the names show, hide, show. At position 0 the flag is compared with null,
        // which never matches, so the first row always shows its name.
        val previousOdd = data.getOrNull(position - 1)?.background == data[position].background
        holder.bind(data[position], previousOdd.not())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataRecyclerViewHolder {
        val binding: MicrosegmentOptionItemBinding = MicrosegmentOptionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val bgColor = binding.bgColor(viewType)
        binding.rangeTitle.setBackgroundColor(bgColor)
        binding.rangeValue.setBackgroundColor(bgColor)
        return DataRecyclerViewHolder(binding, name, onItemClicked)
    }

    // 16 = odd (tinted) row, 17 = even (white) row
    override fun getItemViewType(position: Int): Int = if (data[position].background) 16 else 17

    class DataRecyclerViewHolder(private val binding: MicrosegmentOptionItemBinding,
                                 private val name: String,
                                 private val onItemClicked: ((String, MicrosegmentRangeUiModel) -> Unit)?

    ) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(uiModel: MicrosegmentRangeUiModel, showName: Boolean) {
            val spannable = SpannableString(uiModel.name)
            if (showName.not()) {
                // A hidden name is painted in the row's own background color, so it still takes
                // its space and the index text after it stays in place, but it can't be seen.
                spannable.setSpan(ForegroundColorSpan(binding.bgColor(itemViewType)), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            val barIndex1 = uiModel.index1.takeIf { it.isNullOrBlank().not() }?.let { " | ${uiModel.index1}" } ?: ""
            val barIndex2 = uiModel.index2.takeIf { it.isNullOrBlank().not() }?.let { " | ${uiModel.index2}" } ?: ""

            binding.rangeTitle.text = SpannableStringBuilder().append(spannable).append(barIndex1).append(barIndex2)
            binding.rangeValue.setText(uiModel.value)

            onItemClicked?.let { binding.root.setOnClickListener { onItemClicked.invoke(name, uiModel) } }
        }
    }
}
