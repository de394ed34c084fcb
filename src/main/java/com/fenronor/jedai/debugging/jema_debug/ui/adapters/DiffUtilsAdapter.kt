/*
 * Keeps a RecyclerView adapter's items in a private list and replaces them all at once through
 * update. That call diffs the old list against the new one with DiffUtil and sends only the
 * resulting insert, remove, move and change notifications. Subclasses may supply their own
 * callback through createDiffCallback. provideComparator gives the per-item comparator used by
 * paged adapters.
 */
package com.fenronor.jedai.debugging.jema_debug.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.fenronor.jedai.debugging.jema_debug.model.DiffUtilsModel

abstract class DiffUtilsAdapter<DATA : DiffUtilsModel<DATA>, VH : RecyclerView.ViewHolder> :
    RecyclerView.Adapter<VH>() {

    private val items = arrayListOf<DATA>()
    /**
     * A read-only view of the live backing list, not a copy, so it reflects every later update.
     */
    val data: List<DATA> get() = items

    private fun calculateDiffResult(list: List<DATA>): DiffUtil.DiffResult {
        return DiffUtil.calculateDiff(createDiffCallback(items, list))
    }

    open fun createDiffCallback(old: List<DATA>, new: List<DATA>): DiffUtil.Callback {
        return DiffUtilCallback(old, new)
    }

    private fun updateData(list: List<DATA>) {
        items.clear()
        items.addAll(list)
    }

    override fun getItemCount(): Int = items.size

    open fun update(list: List<DATA>) {
        // The diff must be computed while items still holds the old data and dispatched only after
        // the swap, so the notifications match what getItemCount and binding then see.
        // calculateDiff runs synchronously on the calling thread.
        val diffResult = calculateDiffResult(list)
        updateData(list)
        diffResult.dispatchUpdatesTo(this)
    }
}

internal fun provideComparator(): DiffUtil.ItemCallback<DiffUtilsModel<Any>> =
    object : DiffUtil.ItemCallback<DiffUtilsModel<Any>>() {
        override fun areItemsTheSame(
            oldItem: DiffUtilsModel<Any>,
            newItem: DiffUtilsModel<Any>
        ): Boolean = oldItem.isSameItem(newItem)

        override fun areContentsTheSame(
            oldItem: DiffUtilsModel<Any>,
            newItem: DiffUtilsModel<Any>
        ): Boolean = oldItem.isSameContent(newItem)
    }
