package com.fenronor.jedai.debugging.jema_debug.ui.logs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenronor.jedai.debugging.databinding.ItemLogLayoutBinding
import com.fenronor.jedai.debugging.databinding.JemaDebugScreenDetailsLogViewBinding
import com.fenronor.jedai.debugging.jema_debug.model.LogLine
import com.fenronor.jedai.debugging.jema_debug.ui.adapters.DiffUtilsPagedAdapter

/**
 * The log section of the campaign details screen: the campaign's log lines, paged, and a clear
 * button.
 */
class LogsView(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    private val binding: JemaDebugScreenDetailsLogViewBinding =
        JemaDebugScreenDetailsLogViewBinding.inflate(LayoutInflater.from(context), this, false)

    private val logsAdapter = LogsAdapter()

    var onClearClicked: (() -> Unit)? = null
        set(value) {
            // The clear button shows only while a handler is set.
            binding.campaignDetailsLogClearBtn.visibility = value?.let { View.VISIBLE } ?: View.GONE
            field = value
        }

    init {
        addView(binding.root)
        binding.logsList.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = logsAdapter
        }
        binding.campaignDetailsLogClearBtn.setOnClickListener { onClearClicked?.invoke() }
    }

    fun update(logs: PagedList<LogLine>) {
        logsAdapter.submitList(logs)
    }

    private class LogsAdapter : DiffUtilsPagedAdapter<LogLine, LogViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            LogViewHolder(ItemLogLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: LogViewHolder, position: Int) {
            holder.bind(getItem(position))
        }
    }

    private class LogViewHolder(private val binding: ItemLogLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(line: LogLine?) {
            binding.logLine.text = line?.text
        }
    }
}
