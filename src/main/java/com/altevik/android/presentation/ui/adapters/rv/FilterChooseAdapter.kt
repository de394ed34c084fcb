/*
 * Shows choosable filter variants, keeping the selection as a set of ids, optionally with an All
 * row first. A row click goes through handleVariantClick, which snapshots the set, lets the All or
 * regular handler change it and redraw rows, and calls the listener only if the set changed.
 * setNewData must run before the setChecked methods, since it clears the selection and assigns the
 * ids they match against.
 */
package com.altevik.android.presentation.ui.adapters.rv

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altevik.android.R

class FilterChooseAdapter(
        private val onChooseChangeListener: OnChooseChangeListener,
        private val enableAllChoose: Boolean,
        private val enableAllDeselect: Boolean,
        private val singleChoose: Boolean)
    : BaseQuickAdapter<FilterChooseAdapter.Variant, BaseViewHolder>(R.layout.item_choose_filter, null) {

    companion object {

        // Id of the "All" item that is put first when enableAllChoose is set
        private const val VARIANT_ALL_ID = -320348634L

    }

    /**
     * Keyed by id, so variants sharing one, such as those built without id or stringId that all
     * keep -1, are selected together; holds VARIANT_ALL_ID while All is checked.
     */
    private val selectedIds = HashSet<Long>()

    interface OnChooseChangeListener {

        fun onChooseChanged(adapter: RecyclerView.Adapter<*>, selectedVariants: List<Variant>)

    }

    /**
     * Equality and hash cover name, stringId and id, and id is rewritten by setNewData.
     */
    class Variant {

        @JvmField
        val name: String
        @JvmField
        val stringId: String?
        var id: Long

        constructor(name: String, stringId: String? = null, id: Long = -1L) {
            this.name = name
            this.stringId = stringId
            this.id = id
        }

        constructor(name: String, id: Int) : this(name, null, id.toLong())

        constructor(name: String, id: String?) : this(name, stringId = id)

        override operator fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Variant) return false

            if (name != other.name) return false
            if (stringId != other.stringId) return false
            if (id != other.id) return false

            return true
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + (stringId?.hashCode() ?: 0)
            result = 31 * result + id.hashCode()
            return result
        }

        override fun toString(): String {
            return "Variant(name=$name, stringId=$stringId, id=$id)"
        }

    }

    private fun handleVariantClick(variant: Variant, position: Int) {

        // A copy, since the handlers mutate selectedIds in place; the listener then gets every
        // data row whose id is selected, the All row included.
        val oldChooseIds = HashSet(selectedIds)

        if (variant.id == VARIANT_ALL_ID) {
            handleSelectAllClick()
        } else {
            handleRegularItemClick(variant, position)
        }

        if (oldChooseIds != selectedIds) {
            onChooseChangeListener.onChooseChanged(this,
                    data.filter { selectedIds.contains(it.id) })
        }

    }

    private fun handleSelectAllClick() {
        val filters = data.map { it.id }
        // Unchecking All empties the set; unless enableAllDeselect is set, the row at index 1, the
        // first after All, is then checked. Checking All adds every row id, All's own included.
        if (selectedIds.contains(VARIANT_ALL_ID)) {
            selectedIds.clear()

            if (!enableAllDeselect) {
                if (data.size > 1) {
                    data.getOrNull(1)?.let { selectedIds.add(it.id) }
                }
            }
        } else {
            selectedIds.addAll(filters)
        }
        notifyDataSetChanged()
    }

    private fun handleRegularItemClick(variant: Variant, position: Int) {
        if (selectedIds.contains(variant.id)) {
            // A selected row can be unchecked only if deselecting everything is allowed or another
            // row stays selected; unchecking any row also unchecks All.
            if (enableAllDeselect || selectedIds.size > 1) {
                selectedIds.remove(variant.id)
                notifyItemChanged(position)

                if (selectedIds.contains(VARIANT_ALL_ID)) {
                    selectedIds.remove(VARIANT_ALL_ID)
                    notifyItemChanged(0)
                }
            }
        } else {
            // In single choice the previous pick is dropped and its row redrawn first.
            if (singleChoose) {
                val oldChoose = selectedIds.firstOrNull()
                val oldChoosePosition = data.indexOfFirst { it.id == oldChoose }
                selectedIds.clear()
                if (oldChoosePosition != -1) {
                    notifyItemChanged(oldChoosePosition)
                }
            }

            selectedIds.add(variant.id)
            notifyItemChanged(position)

            // data holds All plus the regular variants, so with [All, A, B, C] selecting A, B and
            // C checks All.
            if (enableAllChoose && selectedIds.size == data.size - 1) {
                selectedIds.add(VARIANT_ALL_ID)
                notifyItemChanged(0)
            }
        }
    }

    override fun setNewData(data: MutableList<Variant>?) {
        selectedIds.clear()

        // Copying keeps the All row out of the caller's list, but the Variant objects are shared,
        // so their ids change in place; e.g. string-keyed variants [x, y] get ids 0 and 1, counted
        // before All is inserted.
        val list = data?.toMutableList() ?: ArrayList()

        list.forEachIndexed { index, variant ->
            if (variant.stringId != null) {
                variant.id = index.toLong()
            }
        }

        if (enableAllChoose) {
            // Reads resources through the attached RecyclerView, so with enableAllChoose set the
            // adapter must be attached first.
            val title = recyclerView.resources.getString(R.string.title_all)
            list.add(0, Variant(title, id = VARIANT_ALL_ID))
        }

        super.setNewData(list)
    }

    fun setCheckedItemsByIds(ids: MutableList<Long>?) {

        selectedIds.clear()

        if (!ids.isNullOrEmpty()) {
            selectedIds.addAll(ids)
        }

        if (enableAllChoose && ids != null) {
            // Counts the given ids, not matched rows: with data [All, A, B], any two ids check All
            // as well.
            if (data.isNotEmpty() && ids.size == data.size - if (enableAllChoose) 1 else 0) {
                selectedIds.add(VARIANT_ALL_ID)
            }
        }

        notifyDataSetChanged()

    }

    fun setCheckedItemsByStringIds(stringIds: MutableList<String>?) {
        if (!stringIds.isNullOrEmpty()) {
            // String ids resolve to the numeric ids setNewData assigned; an empty or null list
            // clears the selection.
            val ids = data
                    .filter { stringIds.contains(it.stringId) }
                    .map { it.id }
                    .toMutableList()

            setCheckedItemsByIds(ids)
        } else setCheckedItemsByIds(null)
    }

    override fun convert(helper: BaseViewHolder, item: Variant) {
        val view = helper.itemView as TextView

        view.text = item.name
        view.isSelected = selectedIds.contains(item.id)
    }

    init {
        onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, position ->
            val item = data[position]
            handleVariantClick(item!!, position)
        }
    }

}
