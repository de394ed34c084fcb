/*
 * Shows a strip of month names and reports which month sits at the snapped center. setMonthRange
 * builds the list of month numbers, wrapping past December when the range ends before it starts.
 * It then maps them to names from the months array and snaps to the current month. A tap snaps to
 * the tapped row, and onSnapPositionChange turns positions into month numbers, notifies the
 * listener and redraws the old and new rows so only the centered one uses the selected color.
 * onAttachedToRecyclerView must run before setMonthRange, because the names are loaded there.
 */
package com.altevik.android.presentation.ui.adapters.rv

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altevik.android.R
import com.altevik.android.presentation.toolbox.helper.rv.CenterSnapHelper

class AnalyticsMonthFilterAdapter(
        private val onMonthChangeListener: OnMonthChangeListener
) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_month_filter_analytics),
        CenterSnapHelper.OnSnapPositionChangeListener, View.OnClickListener {

    private val centerSnapHelper : CenterSnapHelper = CenterSnapHelper(this, 1)
    private var monthsString: List<String> = listOf()
    private var selectedColor: Int = 0
    private var notSelectedColor: Int = 0
    /**
     * Month numbers 1..12 indexed by adapter position, for example [11, 12, 1, 2] for November
     * through February.
     */
    private var monthRange: List<Int> = listOf()
    /**
     * Adapter position of the centered month, which convert colors as selected.
     */
    private var currentSnapPosition : Int = RecyclerView.NO_POSITION

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.itemView.let {
            it as? TextView
        }?.apply {
            // The position is stored as the tag so onClick knows which row to snap to.
            val currentPosition = holder.adapterPosition
            text = item
            setTextColor(if (currentPosition == currentSnapPosition) selectedColor else notSelectedColor)
            tag = currentPosition
            setOnClickListener(this@AnalyticsMonthFilterAdapter)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        if (monthsString.isEmpty()) {
            monthsString = recyclerView.resources.getStringArray(R.array.months).toList()
        }
        selectedColor = ContextCompat.getColor(recyclerView.context, R.color.red_pink)
        notSelectedColor = ContextCompat.getColor(recyclerView.context, R.color.battleship_grey)

        centerSnapHelper.attachToRecyclerView(recyclerView)
    }

    override fun onClick(view: View) {
        val nextPosition = view.tag as? Int
        nextPosition?.let {
            (if (it == currentSnapPosition) null else centerSnapHelper)
                    ?.snapToPosition(it, true, true)
        }
    }

    override fun onSnapPositionChange(newPosition: Int, prePosition: Int) {
        // Positions outside monthRange, including NO_POSITION, are reported as NO_POSITION.
        val prevMonth = monthRange.getOrNull(prePosition) ?: RecyclerView.NO_POSITION
        val newMonth = monthRange.getOrNull(newPosition) ?: RecyclerView.NO_POSITION
        onMonthChangeListener.onMonthChanged(prevMonth, newMonth)
        currentSnapPosition = newPosition
        // Both the new and the previous rows are rebound so the selection color moves.
        if (newPosition != RecyclerView.NO_POSITION) {
            notifyItemChanged(newPosition)
        }
        if (prePosition != RecyclerView.NO_POSITION) {
            notifyItemChanged(prePosition)
        }
    }

    fun setMonthRange(monthFrom: Int, monthTo: Int, currentMonth: Int) {
        // With no names loaded yet, nothing is built, so a range set before attaching is dropped.
        if (monthsString.isEmpty()) {
            return
        }
        // A range crossing the year end wraps. For example, 11 to 2 gives 11, 12, 1, 2.
        val monthRange = if (monthTo >= monthFrom) {
            (monthFrom..monthTo).toList()
        } else {
            ((monthFrom..12).toList() + (1..monthTo).toList())
        }
        this.monthRange = monthRange
        val newList = ArrayList<String>(monthRange.size)
        monthRange.forEach {
            // Month numbers are 1-based, so month 1 maps to the first name in the array.
            newList.add(monthsString[it - 1])
        }
        setNewData(newList)

        val snapTo = this.monthRange.indexOf(currentMonth)
        // A current month outside the range leaves the snap position unchanged.
        if (snapTo != RecyclerView.NO_POSITION) {
            currentSnapPosition = snapTo
            centerSnapHelper.snapToPosition(snapTo, false, false)
        }
    }

    fun snapToCurrentPosition() {
        centerSnapHelper.snapToCurrentPosition(true, true)
    }

    interface OnMonthChangeListener {
        fun onMonthChanged(prevMonth: Int, newMonth: Int)
    }
}
