/*
 * Lists simulate options of two kinds. ApplicationEvent entries become an editable field whose
 * typed text is written back into that entry's value, and all other entries become a clickable row
 * that reports the option through onItemClicked. The view type, 1 for ApplicationEvent and 0
 * otherwise, picks the inflated binding. It is also passed into bind, where it selects which cast
 * and which handler apply. appEventParameters later reads the edited values back out of the same
 * model objects.
 */
package com.fenronor.jedai.debugging.jema_debug.ui.adapters

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.fenronor.jedai.debugging.databinding.SimulateAppOptionItemBinding
import com.fenronor.jedai.debugging.databinding.SimulateOptionItemBinding
import com.fenronor.jedai.debugging.jema_debug.model.SimulateOptionsState

class SimulateOptionsAdapter :
    DiffUtilsAdapter<SimulateOptionsState, SimulateOptionsAdapter.DataRecyclerViewHolder>() {

    /**
     * Each holder captures this when it is created, so it must be set before holders exist.
     */
    var onItemClicked: ((SimulateOptionsState) -> Unit)? = null

    override fun onBindViewHolder(holder: DataRecyclerViewHolder, position: Int) {
        holder.bind(data[position], getItemViewType(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DataRecyclerViewHolder =
        DataRecyclerViewHolder(
            when (viewType) {
                // The binding inflated here must match the casts in bindTitles and bindHandlers
                // for the same view type.
                1 -> SimulateAppOptionItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                else -> SimulateOptionItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            },
            onItemClicked
        )


    /**
     * Returns a new list copied from the current items and typed as ApplicationEvent entries; the
     * objects in it are the same ones the text watchers update.
     */
    val appEventParameters: List<SimulateOptionsState.ApplicationEvent>
        get() = data.toList() as List<SimulateOptionsState.ApplicationEvent>

    override fun getItemViewType(position: Int): Int {
        return when (data[position]) {
            is SimulateOptionsState.ApplicationEvent -> 1
            else -> 0
        }
    }

    class DataRecyclerViewHolder(
        private val binding: ViewBinding,
        private val onItemClicked: ((SimulateOptionsState) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The watcher added by the latest bind, kept so the next bind can detach it.
         */
        private var textWatcher: TextWatcher? = null

        private fun bindTitles(uiModel: SimulateOptionsState, viewType: Int) {
            when (viewType) {
                0 -> (binding as SimulateOptionItemBinding).simulateOption.text = uiModel.title
                1 -> setSimulateAppOptionText(uiModel)
            }
        }

        private fun bindHandlers(uiModel: SimulateOptionsState, viewType: Int) {
            when (viewType) {
                0 -> (binding as SimulateOptionItemBinding).root.setOnClickListener {
                    dispatchItemClick(this, uiModel, it)
                }
                // Each keystroke overwrites the bound model's value, so the edits live in the
                // adapter's items rather than in a separate store.
                1 -> (binding as SimulateAppOptionItemBinding).simulateAppOption.addTextChangedListener(
                    (object : TextWatcher {
                        override fun afterTextChanged(s: Editable?) {
                            (uiModel as SimulateOptionsState.ApplicationEvent).value =
                                s.toString()
                        }

                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                        }
                    }).also { textWatcher = it }
                )
            }
        }

        @SuppressLint("SetTextI18n")
        private fun setSimulateAppOptionText(uiModel: SimulateOptionsState) {
            (binding as SimulateAppOptionItemBinding).apply {
                this.simulateAppOption.setText(
                    (uiModel as? SimulateOptionsState.ApplicationEvent)?.value)
                // The option title is shown as the hint while the field is empty.
                this.simulateAppOption.hint =
                    uiModel.title
            }
        }

        @CallSuper
        fun bind(uiModel: SimulateOptionsState, viewType: Int) {
            (binding as? SimulateAppOptionItemBinding)?.simulateAppOption
                ?.removeTextChangedListener(textWatcher)
            textWatcher = null
            bindTitles(uiModel, viewType)
            bindHandlers(uiModel, viewType)
        }

        companion object {
            /**
             * Kept in the companion object, so it reads the callback from the holder passed in.
             */
            private fun dispatchItemClick(
                dataRecyclerViewHolder: DataRecyclerViewHolder,
                uiModel: SimulateOptionsState,
                view: View,
            ) {
                dataRecyclerViewHolder.onItemClicked?.invoke(uiModel)
            }

        }
    }
}
