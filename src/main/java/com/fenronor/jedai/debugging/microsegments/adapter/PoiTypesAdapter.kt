/*
 * Lists selectable options by name and marks the selected ones with a tinted background. Clicks
 * report the option together with its position, through a callback that is copied into each holder
 * when the holder is created. onItemClicked should therefore be set before rows are first created.
 */
package com.fenronor.jedai.debugging.microsegments.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.fenronor.jedai.debugging.R
import com.fenronor.jedai.debugging.databinding.TimerangeItemBinding
import com.fenronor.jedai.debugging.jema_debug.ui.adapters.DiffUtilsAdapter
import com.fenronor.jedai.debugging.microsegments.model.SelectableOptionUiModel

class PoiTypesAdapter : DiffUtilsAdapter<SelectableOptionUiModel, PoiTypesAdapter.DataRecyclerViewHolder>() {

    var onItemClicked: ((SelectableOptionUiModel, Int) -> Unit)? = null

    private val typeOdd = 16
    private val typeEven = 17

    /**
     * Returns a color resource id, not a color: view type 17 gives white and any other view type
     * gives the tinted odd color.
     */
    private fun getColor(viewType: Int): Int {
        return if (viewType == typeEven) {
            R.color.white
        } else {
            R.color.microsegment_item_value_odd_bg_color
        }
    }

    override fun onBindViewHolder(holder: DataRecyclerViewHolder, position: Int) {
        holder.bind(data[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataRecyclerViewHolder {
        val binding: TimerangeItemBinding
        binding = TimerangeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // This creation-time color is overwritten by bind, which sets the background again from
        // the selected flag.
        binding.root.setBackgroundColor(ContextCompat.getColor(binding.root.context, getColor(viewType)))
        return DataRecyclerViewHolder(binding, onItemClicked)
    }

    class DataRecyclerViewHolder(
        private val binding: TimerangeItemBinding,
        private val onItemClicked: ((SelectableOptionUiModel, Int) -> Unit)?

    ) : RecyclerView.ViewHolder(binding.root) {

        private fun getColor(uiModel: SelectableOptionUiModel): Int {
            return if (uiModel.selected) {
                R.color.primary_transparent
            } else {
                R.color.white
            }
        }

        fun bind(uiModel: SelectableOptionUiModel, position: Int) {
            binding.timerangeName.text = uiModel.name

            // Selected options get primary_transparent and the rest get white, so the look changes
            // only when selected changes and the row is bound again.
            binding.root.setBackgroundColor(ContextCompat.getColor(binding.root.context, getColor(uiModel)))
            // Reports the position captured here at bind time, not one looked up at the moment of
            // the click.
            binding.root.setOnClickListener { onItemClicked?.invoke(uiModel, position) }
        }
    }
}
