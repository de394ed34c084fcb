/*
 * Base for paged adapters whose items are DiffUtilsModel. The shared comparator is cast to DATA's
 * type because its type argument is fixed to Any.
 */
package com.fenronor.jedai.debugging.jema_debug.ui.adapters

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.fenronor.jedai.debugging.jema_debug.model.DiffUtilsModel

abstract class DiffUtilsPagedAdapter<DATA : DiffUtilsModel<DATA>, VH : RecyclerView.ViewHolder> :
    PagedListAdapter<DATA, VH>(provideComparator() as DiffUtil.ItemCallback<DATA>)
