/*
 * Adapts two fixed lists of DiffUtilsModel items to DiffUtil.Callback so DiffUtil can compare them
 * by position. Identity comes from isSameItem and content equality from isSameContent, each called
 * on the old item with the new one as argument.
 */
package com.fenronor.jedai.debugging.jema_debug.ui.adapters

import androidx.recyclerview.widget.DiffUtil

import com.fenronor.jedai.debugging.jema_debug.model.DiffUtilsModel

class DiffUtilCallback<T : DiffUtilsModel<T>>(
    private val oldList: List<T>,
    private val newList: List<T>
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition].isSameItem(newList[newItemPosition])

    /**
     * DiffUtil asks this only for pairs that areItemsTheSame already matched, and false makes it
     * report a change rather than a move or insert.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition].isSameContent(newList[newItemPosition])

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size
}
