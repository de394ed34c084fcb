/*
 * Shows a list of selectable time-range options in a RecyclerView and narrows it by a
 * case-insensitive text search on each option's name. update stores the list passed in from
 * outside and keeps a copy as the unfiltered source. The filter reads that copy and hands its
 * matches back through super.update, so the copy survives any number of searches. Each row shows
 * the name and reports clicks through onItemClicked.
 */
package com.fenronor.jedai.debugging.microsegments.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenronor.jedai.debugging.R
import com.fenronor.jedai.debugging.databinding.TimerangeItemBinding
import com.fenronor.jedai.debugging.jema_debug.ui.adapters.DiffUtilsAdapter
import com.fenronor.jedai.debugging.microsegments.model.SelectableOptionUiModel

class TimeRangesAdapter() :
    DiffUtilsAdapter<SelectableOptionUiModel, TimeRangesAdapter.DataRecyclerViewHolder>(), Filterable {
    /*
     * this will be used to retrieve data while filtering. It will be our unfiltered data
     * */
    private lateinit var fullData:List<SelectableOptionUiModel>
    private val typeOdd = 16
    private val typeEven = 17
    /**
     * This is read once per holder in onCreateViewHolder, so it must be set before the
     * RecyclerView creates its rows; holders made earlier keep the old callback.
     */
    var onItemClicked: ((SelectableOptionUiModel, Int) -> Unit)? = null



    override fun onBindViewHolder(holder: DataRecyclerViewHolder, position: Int) {

        val data = data[position]
        holder.bind(data, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataRecyclerViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = TimerangeItemBinding.inflate(layoutInflater, parent, false)

        val color = ContextCompat.getColor(binding.root.context, getColor(viewType))

        binding.root.setBackgroundColor(color)

        return DataRecyclerViewHolder(binding, onItemClicked)
    }

    /**
     * Maps a view type to a color resource: typeEven (17) gives white, and any other value,
     * including typeOdd (16), gives the odd-row background.
     */
    private fun getColor(viewType: Int): Int {
        return if (viewType == typeEven) {
            R.color.white
        }else {
            R.color.microsegment_item_value_odd_bg_color
        }
    }

    /**
     * This calls the parent's update directly so the filtered rows are shown without going through
     * the override below, which would overwrite fullData with the filtered subset and hide rows
     * from later searches.
     */
    private fun updateSearch(list: List<SelectableOptionUiModel>){
        super.update(list)
    }

    override fun getFilter(): Filter {
        return object : Filter() {

            /**
             * Per the Filter contract this runs off the main thread. An empty query returns
             * fullData as is; otherwise a substring test ignoring case applies, so query mor keeps
             * Morning and Tomorrow. update must have run first, since fullData is lateinit.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // a null constraint becomes the text "null"
                val query = constraint.toString()
                val filteredList: List<SelectableOptionUiModel> = if(query.isEmpty()) {
                    fullData
                }else {
                    fullData.filter {
                        it.name.contains(query, ignoreCase = true)
                    }
                }
                return FilterResults().apply {
                    values = filteredList
                    count = filteredList.size
                }
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                /*
                 * here we will publish the data that is filtered
                 * */
                results?.let { updateSearch(it.values as List<SelectableOptionUiModel>) }
            }

        }
    }

    /**
     * Any list set from outside becomes the new unfiltered source: the parent stores it as data,
     * then a separate ArrayList copy is kept for later searches.
     */
    override fun update(list: List<SelectableOptionUiModel>) {
        super.update(list)
        fullData = ArrayList(data)
    }


    class DataRecyclerViewHolder(
        private val binding: TimerangeItemBinding,
        private val onItemClicked: ((SelectableOptionUiModel, Int) -> Unit)?) : RecyclerView.ViewHolder(binding.root) {

        private fun getColor(uiModel: SelectableOptionUiModel): Int {
            return if (uiModel.selected) {
                R.color.primary_transparent
            }else {
                R.color.white
            }
        }

        fun bind(uiModel: SelectableOptionUiModel, position: Int) {
            binding.timerangeName.text = uiModel.name
            val color = ContextCompat.getColor(binding.root.context, getColor(uiModel))
            binding.root.setBackgroundColor(color )
            binding.root.setOnClickListener {
                // adapterPosition is read at click time, so it reflects moves since binding;
                // NO_POSITION means the row is being removed or is not laid out yet, and the click
                // is dropped.
                val currentPosition = adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    onItemClicked?.invoke(uiModel, currentPosition)
                }
            }
        }
    }

}
