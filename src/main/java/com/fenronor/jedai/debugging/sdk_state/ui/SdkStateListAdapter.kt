/*
 * Shows each SDK state section as a row with a title and a nested list of its string values. Rows
 * come from the data list held by DiffUtilsAdapter. Each view holder inflates
 * TitleWithRangeItemBinding once. On every bind it sets the title, hides the edit control and
 * hands the section's values to a new SdkStateRangeAdapter.
 */
package com.fenronor.jedai.debugging.sdk_state.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenronor.jedai.debugging.databinding.TitleWithRangeItemBinding
import com.fenronor.jedai.debugging.jema_debug.ui.adapters.DiffUtilsAdapter
import com.fenronor.jedai.debugging.sdk_state.model.SdkStateUiModel

class SdkStateListAdapter : DiffUtilsAdapter<SdkStateUiModel, SdkStateListAdapter.UiModelViewHolder>() {
    override fun onBindViewHolder(holder: UiModelViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UiModelViewHolder {
        val binding = TitleWithRangeItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return UiModelViewHolder( binding)
    }

    class UiModelViewHolder(private val binding: TitleWithRangeItemBinding)
        : RecyclerView.ViewHolder(binding.root){
        fun bind(item: SdkStateUiModel) {
            bindTitle(item)
        }

        private fun bindTitle(item: SdkStateUiModel) {
            with(binding){
                itemTitle.text = item.title
                // The shared row layout has an edit control, and it stays hidden for these rows.
                edit.visibility = View.GONE
                // A new layout manager is installed on every bind, replacing the one from any
                // earlier item.
                rangeList.apply {
                    // The nested list does not scroll on its own
                    layoutManager = object: LinearLayoutManager(context) {
                        override fun canScrollVertically(): Boolean {
                            return false
                        }
                    }
                    // When values is null, no range adapter is assigned during this bind.
                    item.values?.let { adapter = SdkStateRangeAdapter(it) }
                }
            }
        }
    }
}
