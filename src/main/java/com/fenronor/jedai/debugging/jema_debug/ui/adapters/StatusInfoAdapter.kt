/*
 * Shows InfoModel items as rows, each with an id and a value, and reports row taps through a
 * shared click callback. onCreateViewHolder inflates a row and hands the adapter's current
 * callback to the new holder. onBindViewHolder then fills the row from the adapter's data list.
 */
package com.fenronor.jedai.debugging.jema_debug.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenronor.jedai.debugging.databinding.StatusInfoItemBinding
import com.fenronor.jedai.debugging.jema_debug.model.InfoModel

class StatusInfoAdapter : DiffUtilsAdapter<InfoModel, StatusInfoAdapter.DataRecyclerViewHolder>() {

    /**
     * Read only when a holder is created, so assign it before rows are created or existing rows
     * keep the earlier value.
     */
    var onItemClicked: ((item: InfoModel)-> Unit)? = null

    override fun onBindViewHolder(
        holder: DataRecyclerViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int): DataRecyclerViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = StatusInfoItemBinding.inflate(layoutInflater, parent, false)
        // Captures the callback as it is now; later reassignments of onItemClicked do not reach
        // this holder.
        return DataRecyclerViewHolder(binding, onItemClicked)
    }

    class DataRecyclerViewHolder(
        private val binding: StatusInfoItemBinding,
        private val onItemClicked: ((item: InfoModel) -> Unit)?
    ) :
        RecyclerView.ViewHolder(binding.root) {

        private fun bindTitles(uiModel: InfoModel) {
            binding.campaignStateId.text = uiModel.id
            // Show the rule identifier when present, otherwise the raw value
            binding.campaignStateValue.text = uiModel.extraInfo?.identifier ?: uiModel.value
        }

        fun bind(uiModel: InfoModel) {
            bindTitles(uiModel)
            // Re-set on every bind so a recycled row reports the item it shows now, not the one it
            // first showed.
            itemView.setOnClickListener { onItemClicked?.invoke(uiModel) }
        }
    }
}
