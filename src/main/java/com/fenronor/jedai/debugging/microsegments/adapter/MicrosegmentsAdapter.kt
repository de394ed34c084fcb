/*
 * Lists microsegments, each as a title over a nested list of its ranges, with an optional edit
 * button. Every bind builds a fresh MicrosegmentRangesAdapter for the row, passes it the segment
 * name and the range click callback, and loads the segment's values into it. Both callbacks are
 * copied into a view holder when it is created, so they must be assigned before the first rows are
 * laid out. The bgColor helper at the end of the file turns a view type into a row color for
 * MicrosegmentRangesAdapter.
 */
package com.fenronor.jedai.debugging.microsegments.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenronor.jedai.common.stats.Stats
import com.fenronor.jedai.debugging.R
import com.fenronor.jedai.debugging.databinding.MicrosegmentOptionItemBinding
import com.fenronor.jedai.debugging.databinding.TitleWithRangeItemBinding
import com.fenronor.jedai.debugging.jema_debug.ui.adapters.DiffUtilsAdapter
import com.fenronor.jedai.debugging.microsegments.model.MicrosegmentRangeUiModel
import com.fenronor.jedai.debugging.microsegments.model.MicrosegmentUiModel

class MicrosegmentsAdapter : DiffUtilsAdapter<MicrosegmentUiModel, MicrosegmentsAdapter.DataRecyclerViewHolder>() {

    var onEditClicked: ((MicrosegmentUiModel) -> Unit)? = null
    var onRangeClicked: ((String, MicrosegmentRangeUiModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewtype: Int): MicrosegmentsAdapter.DataRecyclerViewHolder {
        val binding: TitleWithRangeItemBinding = TitleWithRangeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MicrosegmentsAdapter.DataRecyclerViewHolder(binding, onEditClicked, onRangeClicked)
    }

    override fun onBindViewHolder(holder: MicrosegmentsAdapter.DataRecyclerViewHolder, position: Int) {
        holder.bind(data[position])
    }

    class DataRecyclerViewHolder(
        private val binding: TitleWithRangeItemBinding,
        private val onEditClicked: ((MicrosegmentUiModel) -> Unit)?,
        private val onRangeClicked: ((String, MicrosegmentRangeUiModel) -> Unit)?

    ) : RecyclerView.ViewHolder(binding.root) {

        private fun bindTitles(uiModel: MicrosegmentUiModel) {
            binding.itemTitle.text = uiModel.name
            // The nested adapter is replaced on each bind rather than updated, so a recycled row
            // never keeps the ranges or the name of the segment it showed before.
            MicrosegmentRangesAdapter(uiModel.name).apply {
                onItemClicked = this@DataRecyclerViewHolder.onRangeClicked
            }
            .also { adapter ->
                binding.rangeList.apply {
                    // Vertical scrolling is turned off for the inner list so it does not take
                    // scroll gestures away from the outer list.
                    layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                        override fun canScrollVertically() = false
                    }
                    this.adapter = adapter
                }
                adapter.update(uiModel.values)
            }
        }

        fun bind(uiModel: MicrosegmentUiModel) {
            bindTitles(uiModel)
            // Edit appears only when a handler exists and Stats.Type.getByName returns a type for
            // the segment name. Otherwise it is set to GONE, so it takes no space.
            if (onEditClicked != null && Stats.Type.getByName(uiModel.name) != null) {
                binding.edit.visibility = View.VISIBLE
                binding.edit.setOnClickListener { onEditClicked.invoke(uiModel) }
            } else {
                binding.edit.visibility = View.GONE
            }
        }
    }
}

private const val typeOdd = 16
private const val typeEven = 17

/**
 * View type 17 maps to white and every other value to the tinted odd color.
 */
internal fun MicrosegmentOptionItemBinding.bgColor(viewType: Int) = ContextCompat.getColor(
    root.context,
    if (viewType == typeEven) R.color.white else R.color.microsegment_item_value_odd_bg_color
)
