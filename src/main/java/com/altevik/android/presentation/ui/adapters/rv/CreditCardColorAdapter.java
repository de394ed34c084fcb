/*
 * RecyclerView adapter for a palette of color ints. Each row view is itself a ColorInputWidget
 * that shows its color and is checked when the color equals the stored selection.
 */
package com.altevik.android.presentation.ui.adapters.rv;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altevik.android.R;
import com.altevik.android.presentation.ui.widget.input.ColorInputWidget;

public class CreditCardColorAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    /**
     * Compared with each item by value, after the Integer is unboxed.
     */
    private int selectedColor = -1;

    public CreditCardColorAdapter() {
        super(R.layout.item_credit_card_color);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        View itemView = helper.itemView;
        ColorInputWidget colorInput = (ColorInputWidget) itemView;
        itemView.setTag(item);
        colorInput.setColor(item);
        // A null item would throw here when it is unboxed for the comparison.
        colorInput.setChecked(item == selectedColor);
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
        // Rebinds every row, so the old selection is unchecked and the new one is checked in one
        // pass.
        notifyDataSetChanged();
    }
}
