/*
 * Shows one editable row per range model, labelled from its two index strings, and reports each
 * text edit through afterTextChanged together with the model being edited. The adapter hands its
 * current callback to every bind. The view holder keeps the one watcher it attached so it can
 * detach it on the next bind, which stops a recycled row from reporting edits against a model it
 * no longer shows.
 */
package com.fenronor.jedai.debugging.microsegments.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenronor.jedai.debugging.databinding.EditStatItemBinding
import com.fenronor.jedai.debugging.jema_debug.ui.adapters.DiffUtilsAdapter
import com.fenronor.jedai.debugging.microsegments.model.MicrosegmentRangeUiModel

class EditStatAdapter : DiffUtilsAdapter<MicrosegmentRangeUiModel, EditStatAdapter.DataRecyclerViewHolder>() {

    /**
     * Read on every bind, so a value set later reaches rows bound after that; while it is null,
     * rows show text but report nothing.
     */
    var afterTextChanged: ((MicrosegmentRangeUiModel, Editable?) -> Unit)? = null

    override fun onBindViewHolder(holder: DataRecyclerViewHolder, position: Int) {
        holder.bind(data[position], afterTextChanged)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : DataRecyclerViewHolder {
        val binding: EditStatItemBinding = EditStatItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DataRecyclerViewHolder(binding)
    }

    class DataRecyclerViewHolder(private val binding: EditStatItemBinding) : RecyclerView.ViewHolder(binding.root) {
        private var textWatcher: TextWatcher? = null
        fun bind(uiModel: MicrosegmentRangeUiModel,
                 callback: ((MicrosegmentRangeUiModel, Editable?) -> Unit)?) {
            with(binding) {
                // The label is index1 followed by "| index2" when both are non-empty, e.g. "A" and
                // "B" give "A| B"; a null or empty index1 gives an empty label whatever index2
                // holds.
                label.text = uiModel.index1.takeIf { it.isNullOrEmpty().not() }?.let { index1 ->
                    index1 + (uiModel.index2.takeIf { it.isNullOrEmpty().not() }?.let {
                        "| ${uiModel.index2}"
                    } ?: "")
                } ?: ""

                // The old watcher has to go before setText, or filling in the new model's value
                // would fire the previous model's callback; the new watcher is added only after
                // setText so binding itself reports nothing.
                textWatcher?.let { value.removeTextChangedListener(it) }
                textWatcher = null
                value.setText(uiModel.value)
                callback?.let {
                    binding.value.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        }

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        }

                        override fun afterTextChanged(s: Editable?) {
                            it.invoke(uiModel, s)
                        }
                    }.also { w -> textWatcher = w })
                }
            }
        }
    }

}
