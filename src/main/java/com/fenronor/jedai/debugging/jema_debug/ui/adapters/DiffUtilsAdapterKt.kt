@file:JvmName("DiffUtilsAdapterKt")

package com.fenronor.jedai.debugging.jema_debug.ui.adapters

import androidx.recyclerview.widget.DiffUtil

import com.fenronor.jedai.debugging.jema_debug.model.DiffUtilsModel

/**
 * Each call returns a new comparator. Identity and content checks are left to the models.
 */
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
