package com.fenronor.jedai.debugging.sdk_state.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenronor.jedai.debugging.databinding.SdkStateRangeItemBinding

/**
 * The nested list of one SDK state section: one text row per value.
 */
class SdkStateRangeAdapter(private val values: List<String>) :
    RecyclerView.Adapter<SdkStateRangeAdapter.RangeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RangeViewHolder =
        RangeViewHolder(SdkStateRangeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RangeViewHolder, position: Int) {
        holder.bind(values[position])
    }

    override fun getItemCount(): Int = values.size

    class RangeViewHolder(private val binding: SdkStateRangeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(value: String) {
            binding.rangeTitle.text = value
        }
    }
}
