/*
 * Shows a list of years, each a header followed by its twelve months, where the user picks a month
 * range by tapping cells or by long-pressing and dragging the range's edges. All selection state
 * lives in selectedRange. Each edit copies the old range, changes selectedRange and, if they
 * differ, rebinds the affected positions through notifyChangesForNewRange and reports both ranges
 * to OnRangeChangeListener. Adapter positions are computed from year and month, relying on the
 * fixed layout of 13 entries per year built by getDataForRange. Labels, colors, the vibrator and
 * the drag touch listener are set up in onAttachedToRecyclerView, and binding depends on them.
 */
package com.altevik.android.presentation.ui.adapters.rv;

import android.content.Context;
import android.os.Vibrator;
import android.view.SoundEffectConstants;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.altevik.android.R;
import com.altevik.android.presentation.toolbox.helper.rv.DragSelectionItemTouchListener;
import com.altevik.android.presentation.toolbox.helper.rv.HoldItemTouchListener;
import com.altevik.android.presentation.ui.widget.drawable.MonthFilterDrawable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MonthFilterAdapter extends BaseSectionQuickAdapter<MonthFilterAdapter.YearFilterSection, BaseViewHolder>
        implements View.OnClickListener, HoldItemTouchListener.OnItemInteractionListener {

    /**
     * Month labels indexed by month minus one, loaded on attach, so convert needs the adapter
     * attached before it binds.
     */
    private String[] months;

    /**
     * Bounds of the enabled period, stored by getDataForRange; months before startMonth in
     * startYear or after endMonth in endYear are listed but disabled, and drags onto them are
     * clamped to these bounds.
     */
    private int startYear;
    private int endYear;
    private int startMonth;
    private int endMonth;

    /**
     * Month entry handled last during a hold or drag, compared by reference so that repeated hover
     * events over the same cell are ignored.
     */
    private YearFilterSection.Month prevMonth;
    /**
     * Selection as {startYear, startMonth, endYear, endMonth}; a zero start year means nothing is
     * selected, and zero end values mean a single month is selected. Edits keep the start before
     * the end by swapping the edges when they would cross.
     */
    private int[] selectedRange = new int[4];
    /**
     * True while a drag moves the start edge, false while it moves the end edge.
     */
    private boolean topRangeMove;

    private Vibrator vibrator;

    private final OnRangeChangeListener onRangeChangeListener;

    private int radius;
    private int selectedColor;
    private int fillColor;
    private int selectedTextColor;
    private int notSelectedTextColor;
    private int disabledTextColor;

    public MonthFilterAdapter(@NonNull OnRangeChangeListener onRangeChangeListener) {
        super(R.layout.item_month_filter, R.layout.item_year, null);
        this.onRangeChangeListener = onRangeChangeListener;
    }

    /**
     * Each year takes 13 positions, its header then twelve months, so the position is 13 times the
     * year offset plus the month; e.g. with startYear 2020, March 2021 maps to 13 + 3 = 16. A zero
     * year marks an unset edge and yields -1.
     */
    private int getAdapterPositionForValues(int year, int month) {
        if (year == 0) return -1;
        return month + (12 * (year - startYear)) + (year - startYear);
    }

    /**
     * Stores the bounds, which position math and clamping read later, then adds one header entry
     * per year followed by its twelve month entries; e.g. bounds 10/2020 to 3/2021 enable October
     * to December 2020 and January to March 2021.
     */
    private List<YearFilterSection> getDataForRange(int startYear, int endYear, int startMonth, int endMonth) {
        this.startYear = startYear;
        this.endYear = endYear;
        this.startMonth = startMonth;
        this.endMonth = endMonth;

        List<YearFilterSection> filterSections = new ArrayList<>();

        for (int year = startYear; year <= endYear; year++) {
            filterSections.add(new YearFilterSection(year));
            for (int month = 1; month < 13; month++) {
                boolean isActive = false;
                // Years strictly between the bounds are fully enabled; the first and last years
                // are cut at startMonth and endMonth, or at both when they are the same year.
                if (year > startYear && year < endYear) isActive = true;
                if (!isActive) {
                    if (startYear == endYear) isActive = month >= startMonth && month <= endMonth;
                    else if (year == startYear) isActive = month >= startMonth;
                    else isActive = month <= endMonth;
                }

                YearFilterSection.Month filterMonth = new YearFilterSection.Month(year, month, isActive);
                filterSections.add(new YearFilterSection(filterMonth));
            }
        }

        return filterSections;
    }

    /**
     * Maps a month to the cell type passed to MonthFilterDrawable: 0 for a lone selected month, 3
     * for the start of a range, 4 for its end, 2 for months strictly between them, and 1 for all
     * others. Convert also uses type 1 to pick the unselected text color.
     */
    private int getTypeForItem(YearFilterSection yfs) {

        if (selectedRange[0] != 0) {
            if (yfs.t.year == selectedRange[0] && yfs.t.month == selectedRange[1]) {
                return selectedRange[3] != 0 ? 3 : 0;
            }

            else if (selectedRange[3] != 0 && yfs.t.year == selectedRange[2] && yfs.t.month == selectedRange[3]) {
                return 4;
            }

            else if (selectedRange[3] != 0 && (yfs.t.year > selectedRange[0] || yfs.t.year == selectedRange[0] && yfs.t.month > selectedRange[1])
                    && (yfs.t.year < selectedRange[2] || yfs.t.year == selectedRange[2] && yfs.t.month < selectedRange[3])) {
                return 2;
            }
        }

        return 1;
    }

    /**
     * Rebinds only the positions whose cell type can differ between the two ranges, with a full
     * refresh for any case the branches do not cover; -1 means an unset edge. E.g. with startYear
     * 2020, a change from March–June to March–August gives starts 3 and 3 and ends 6 and 8, so
     * positions 6 to 8 are refreshed, including the old end that now draws as a middle cell.
     */
    private void notifyChangesForNewRange(int[] oldRange, int[] newRange) {

        int oldStart = getAdapterPositionForValues(oldRange[0], oldRange[1]);
        int oldEnd = getAdapterPositionForValues(oldRange[2], oldRange[3]);
        int newStart = getAdapterPositionForValues(newRange[0], newRange[1]);
        int newEnd = getAdapterPositionForValues(newRange[2], newRange[3]);

        if (oldStart == newStart) {
            if (oldEnd == -1) {
                notifyItemRangeChanged(newStart, newEnd - newStart + 1);
            }
            else if (newEnd == -1) {
                notifyItemRangeChanged(oldStart, oldEnd - oldStart + 1);
            }
            else {
                notifyItemRangeChanged(Math.min(oldEnd, newEnd), Math.abs(newEnd - oldEnd) + 1);
            }
        }

        else if (newEnd == oldEnd && newEnd != -1) {
            notifyItemRangeChanged(Math.min(oldStart, newStart), Math.abs(oldStart - newStart) + 1);
        }

        else if (oldStart == newEnd) {
            // Also reached when going from nothing to a single month: oldStart and newEnd are both
            // -1, and Math.max turns the negative count into 1, so only newStart is refreshed.
            if (oldEnd == -1)
                notifyItemRangeChanged(newStart, Math.max(newEnd - newStart + 1, 1));
            else
                notifyItemRangeChanged(newStart, Math.max(oldEnd - newStart + 1, 1));
        }

        else if (oldStart != -1 && newEnd == -1) {
            // Covers shrinking to a single month or clearing the selection; when a lone month is
            // cleared, oldEnd is -1 and the count again falls back to 1 at oldStart.
            if (newStart == -1 && oldEnd != -1)
                notifyItemRangeChanged(oldStart, oldEnd - oldStart + 1);
            else
                notifyItemRangeChanged(oldStart, Math.max(newStart - oldStart + 1, 1));
        }

        else if (oldEnd == -1 && oldStart == -1) {
            notifyItemRangeChanged(newStart, newEnd - newStart + 1);
        }

        else
            notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The constructor receives no Context, so the vibrator, labels, colors and radius are
        // resolved here.
        vibrator = (Vibrator) recyclerView.getContext().getSystemService(Context.VIBRATOR_SERVICE);
        // Without an item animator, the frequent partial rebinds during a drag apply in place,
        // with no change animations.
        recyclerView.setItemAnimator(null);
        months = recyclerView.getResources().getStringArray(R.array.months);
        selectedColor = ContextCompat.getColor(recyclerView.getContext(), R.color.red_pink);
        fillColor = ContextCompat.getColor(recyclerView.getContext(), R.color.salmon);
        selectedTextColor = ContextCompat.getColor(recyclerView.getContext(), R.color.white);
        notSelectedTextColor = ContextCompat.getColor(recyclerView.getContext(), R.color.dark);
        disabledTextColor = ContextCompat.getColor(recyclerView.getContext(), R.color.blue_grey);
        radius = recyclerView.getResources().getDimensionPixelOffset(R.dimen.offset_20dp);
        // Registers this adapter as the touch listener's OnItemInteractionListener, which is where
        // the onItemHolded and onViewHolderHovered calls come from.
        RecyclerView.OnItemTouchListener listener = new DragSelectionItemTouchListener(recyclerView.getContext(),this);
        recyclerView.addOnItemTouchListener(listener);
    }

    @Override
    public void onClick(View v) {
        // convertHead and convert tag every view with its entry, and the txt_year id tells a
        // header apart from a month.
        YearFilterSection data = (YearFilterSection) v.getTag();
        if (v.getId() == R.id.txt_year) {
            // A header only acts when nothing is selected; it then selects that year's enabled
            // months.
            if (selectedRange[0] == 0) {
                int[] oldRange = new int[4];
                System.arraycopy(selectedRange, 0, oldRange, 0, 4);

                int year = data.year;
                selectedRange = new int[] {
                        // start year
                        year,
                        // start month
                        year == startYear ? startMonth : 1,
                        // end year
                        year,
                        // end month
                        year == endYear ? endMonth : 12
                };

                // A clipped year can hold a single month, e.g. the first year when startMonth is
                // 12; it is stored as a single selection with a zeroed end.
                if (selectedRange[0] == selectedRange[2] && selectedRange[1] == selectedRange[3])
                    selectedRange[2] = selectedRange[3] = 0;

                if (!Arrays.equals(oldRange, selectedRange)) {
                    notifyChangesForNewRange(oldRange, selectedRange);
                    onRangeChangeListener.onRangeChanged(oldRange, selectedRange);
                    // convertHead disables the header's own click sound, so the sound plays here
                    // only when the selection actually changed.
                    getRecyclerView().playSoundEffect(SoundEffectConstants.CLICK);
                }
            }
        }
        else {
            int[] oldRange = new int[4];
            System.arraycopy(selectedRange, 0, oldRange, 0, 4);
            // Clicking the start drops it, promoting the end to a single selection or clearing
            // everything; clicking the end drops the end; clicking at or before the start moves
            // the start; any later month becomes the new end, which also shrinks a range when the
            // click falls inside it.
            if (selectedRange[0] != 0) {

                if (selectedRange[0] == data.t.year && selectedRange[1] == data.t.month) {
                    if (selectedRange[2] != 0) {
                        selectedRange[0] = selectedRange[2];
                        selectedRange[1] = selectedRange[3];
                        selectedRange[2] = selectedRange[3] = 0;
                    }
                    else
                        selectedRange[0] = selectedRange[1] = 0;
                }

                else if (selectedRange[2] == data.t.year && selectedRange[3] == data.t.month)
                    selectedRange[2] = selectedRange[3] = 0;

                else if (data.t.year <= selectedRange[0] && (data.t.year != selectedRange[0] || data.t.month <= selectedRange[1])) {
                    if (selectedRange[2] != 0) {
                        selectedRange[0] = data.t.year;
                        selectedRange[1] = data.t.month;
                    }
                    else {
                        // For a single selection, a click at or before it turns the old start into
                        // the end; e.g. May 2020 selected and a click on February 2020 gives
                        // {2020, 2, 2020, 5}.
                        selectedRange[2] = selectedRange[0];
                        selectedRange[3] = selectedRange[1];
                        selectedRange[0] = data.t.year;
                        selectedRange[1] = data.t.month;
                    }
                }

                else {
                    selectedRange[2] = data.t.year;
                    selectedRange[3] = data.t.month;
                }
            }
            else {
                selectedRange[0] = data.t.year;
                selectedRange[1] = data.t.month;
            }

            if (!Arrays.equals(oldRange, selectedRange)) {
                notifyChangesForNewRange(oldRange, selectedRange);
                // prevRange is a fresh copy, while newRange is the adapter's own selectedRange
                // array, which later clicks and drags change in place.
                onRangeChangeListener.onRangeChanged(oldRange, selectedRange);
            }
        }
    }

    @Override
    public boolean onItemHolded(RecyclerView rv, RecyclerView.ViewHolder vh, int position) {
        // Holds on headers or the footer never start a drag.
        if (vh.getItemViewType() == SECTION_HEADER_VIEW || vh.getItemViewType() == FOOTER_VIEW) return false;
        YearFilterSection data = getItem(position);
        // Only enabled months react. With nothing selected, the held month becomes the start;
        // otherwise only holding the start or end edge starts a drag and sets which edge moves,
        // and any other month returns false.
        if (data != null && data.t.enabled) {
            if (selectedRange[0] == 0) {
                int[] oldRange = new int[4];
                System.arraycopy(selectedRange, 0, oldRange, 0, 4);
                selectedRange[0] = data.t.year;
                selectedRange[1] = data.t.month;

                if (!Arrays.equals(oldRange, selectedRange)) {
                    notifyChangesForNewRange(oldRange, selectedRange);
                    onRangeChangeListener.onRangeChanged(oldRange, selectedRange);
                }
            }
            else if (selectedRange[0] == data.t.year && selectedRange[1] == data.t.month)
                topRangeMove = true;
            else if (selectedRange[2] == data.t.year && selectedRange[3] == data.t.month)
                topRangeMove = false;
            else return false;

            // Recording the held month stops the first hover event over the same cell from
            // changing the range.
            prevMonth = data.t;
            if (vibrator != null) vibrator.vibrate(50);
            return true;
        }
        return false;
    }

    @Override
    public void onViewHolderHovered(RecyclerView v, RecyclerView.ViewHolder vh) {

        // Position -1 means the holder has no adapter position, so the event is skipped.
        if (vh.getAdapterPosition() != -1) {

            // With a single month selected, the direction is decided on every event: hovering
            // above the start moves the start edge, and hovering at or below it extends the end.
            if (selectedRange[2] == 0) {
                int adapterIndex = getAdapterPositionForValues(
                        selectedRange[0], selectedRange[1]);
                if (adapterIndex == -1)
                    return;
                topRangeMove = adapterIndex > vh.getAdapterPosition();
            }

            // A year header counts as its neighbour in the drag direction, January below it when
            // moving the start and the previous December when moving the end; the footer counts as
            // the item before it. If that neighbour has no holder on screen, nothing changes.
            if (vh.getItemViewType() == SECTION_HEADER_VIEW) {
                vh = v.findViewHolderForAdapterPosition(
                        vh.getAdapterPosition() + (topRangeMove ? 1 : -1));
                if (vh == null) return;
            }
            else if (vh.getItemViewType() == FOOTER_VIEW) {
                vh = v.findViewHolderForAdapterPosition(vh.getAdapterPosition() - 1);
                if (vh == null) return;
            }

            YearFilterSection data = getItem(vh.getAdapterPosition());
            if (data == null || prevMonth == data.t) return;

            // Disabled months before or after the bounds are clamped to the first or last enabled
            // month through its on-screen holder; if that holder is off screen, the event is
            // dropped.
            if (data.t.year == startYear && data.t.month < startMonth) {
                vh = v.findViewHolderForAdapterPosition(getAdapterPositionForValues(startYear, startMonth));
                if (vh != null) data = getItem(vh.getAdapterPosition());
                else data = null;
            }
            else if (data.t.year == endYear && data.t.month > endMonth) {
                vh = v.findViewHolderForAdapterPosition(getAdapterPositionForValues(endYear, endMonth));
                if (vh != null) data = getItem(vh.getAdapterPosition());
                else data = null;
            }

            if (data == null || prevMonth == data.t) return;

            int[] oldRange = new int[4];
            System.arraycopy(selectedRange, 0, oldRange, 0, 4);

            // Reaching the start collapses the range to it; reaching the end turns the end into a
            // lone start.
            if (data.t.year == selectedRange[0] && data.t.month == selectedRange[1]) {
                selectedRange[2] = selectedRange[3] = 0;
            }

            else if (data.t.year == selectedRange[2] && data.t.month == selectedRange[3]) {
                selectedRange[0] = data.t.year;
                selectedRange[1] = data.t.month;
                selectedRange[2] = selectedRange[3] = 0;
            }

            else if (topRangeMove && selectedRange[2] != 0 && getAdapterPositionForValues(selectedRange[2], selectedRange[3]) < vh.getAdapterPosition()) {
                topRangeMove = false;
                selectedRange[0] = selectedRange[2];
                selectedRange[1] = selectedRange[3];
                selectedRange[2] = data.t.year;
                selectedRange[3] = data.t.month;
            }

            else if (!topRangeMove && getAdapterPositionForValues(selectedRange[0], selectedRange[1]) > vh.getAdapterPosition()) {
                topRangeMove = true;
                selectedRange[2] = selectedRange[0];
                selectedRange[3] = selectedRange[1];
                selectedRange[0] = data.t.year;
                selectedRange[1] = data.t.month;
            }

            else if (selectedRange[2] == 0 && topRangeMove) {
                selectedRange[2] = selectedRange[0];
                selectedRange[3] = selectedRange[1];
                selectedRange[0] = data.t.year;
                selectedRange[1] = data.t.month;
            }

            else {
                // Otherwise only the dragged edge moves to the hovered month; with a single
                // selection and a downward drag, this fills in the end.
                int firstIndex = topRangeMove ? 0 : 2;
                int secondIndex = topRangeMove ? 1 : 3;
                selectedRange[firstIndex] = data.t.year;
                selectedRange[secondIndex] = data.t.month;
            }

            // prevMonth is updated even when the range is unchanged, so the same cell is not
            // evaluated again.
            prevMonth = data.t;
            if (!Arrays.equals(oldRange, selectedRange)) {
                if (vibrator != null) vibrator.vibrate(25);
                notifyChangesForNewRange(oldRange, selectedRange);
                onRangeChangeListener.onRangeChanged(oldRange, selectedRange);
            }
        }
    }

    /**
     * Rebuilds the list for new bounds, then scrolls to the end of the list when nothing is
     * selected, or else to the header of the start year. A given array is kept as is, not copied,
     * so later in-place edits write into the caller's array; null zeroes the current array in
     * place.
     */
    public void setNewData(int startYear, int endYear, int startMonth, int endMonth, @Nullable int[] selectedRange) {

        if (selectedRange == null)
            for (int i = 0; i < this.selectedRange.length; i++) this.selectedRange[i] = 0;
        else this.selectedRange = selectedRange;

        setNewData(getDataForRange(startYear, endYear, startMonth, endMonth));

        if (this.selectedRange[0] == 0) getRecyclerView().scrollToPosition(getData().size());
        else {
            for (int i = 0; i < mData.size(); i++) {
                YearFilterSection section = mData.get(i);
                if (section.isHeader && section.year == this.selectedRange[0]) {
                    getRecyclerView().scrollToPosition(i);
                    break;
                }
            }
        }
    }

    /**
     * Replaces the selection from outside and refreshes the affected cells without calling
     * onRangeChangeListener; null means no selection. Bounds and list entries stay as they are.
     */
    public void setNewRange(@Nullable int[] selectedRange) {
        if (selectedRange == null) selectedRange = new int[4];
        int[] oldRange = new int[4];
        System.arraycopy(this.selectedRange, 0, oldRange, 0, 4);
        this.selectedRange = selectedRange;
        notifyChangesForNewRange(oldRange, selectedRange);
    }

    /**
     * Binds one month cell. The entry is the tag for onClick, and a click listener is set only on
     * enabled months. Background and text color come from getTypeForItem, and disabled text color
     * takes precedence over selection colors.
     */
    @Override
    public void convert(BaseViewHolder holder, YearFilterSection item) {
        TextView txtView = (TextView) holder.itemView;
        txtView.setText(months[item.t.month - 1]);
        txtView.setTag(item);
        txtView.setOnClickListener(item.t.enabled ? this : null);
        int type = getTypeForItem(item);
        txtView.setBackground(new MonthFilterDrawable(type, selectedColor,
                fillColor, radius));
        txtView.setTextColor(!item.t.enabled ? disabledTextColor : type == 1 ? notSelectedTextColor : selectedTextColor);
    }

    @Override
    public void convertHead(BaseViewHolder helper, YearFilterSection item) {
        ((TextView)helper.itemView).setText(String.valueOf(item.year));
        // Headers share onClick with months; their built-in click sound is off because onClick
        // plays it only after a change.
        helper.itemView.setTag(item);
        helper.itemView.setSoundEffectsEnabled(false);
        helper.itemView.setOnClickListener(this);
    }

    /**
     * List entry: header entries carry only year, while month entries carry their Month in t and
     * leave year at 0.
     */
    public static class YearFilterSection extends SectionEntity<YearFilterSection.Month> {

        int year;

        public YearFilterSection(int year) {
            super(true, String.valueOf(year));
            this.year = year;
        }

        public YearFilterSection(Month filterMonth) {
            super(filterMonth);
        }

        /**
         * One calendar month, numbered 1 to 12, with enabled set when it lies inside the list
         * bounds; instances are compared by reference through prevMonth.
         */
        public static class Month {
            final int year;
            final int month;
            public final boolean enabled;

            public Month(int year, int month, boolean enabled) {
                this.year = year;
                this.month = month;
                this.enabled = enabled;
            }
        }
    }

    /**
     * Called after each user-driven change with the old and new {startYear, startMonth, endYear,
     * endMonth} arrays; setNewData and setNewRange never call it.
     */
    public interface OnRangeChangeListener {
        void onRangeChanged(int[] prevRange, int[] newRange);
    }
}
