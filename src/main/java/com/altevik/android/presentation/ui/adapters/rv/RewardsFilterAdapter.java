/*
 * Shows the chosen filters as chips with titles and close buttons. Each close button is tagged
 * with its view holder, and the holder carries the filter item. onClick can therefore find the
 * item, remove it from the data and call the optional listener.
 */
package com.altevik.android.presentation.ui.adapters.rv;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altevik.android.R;

public class RewardsFilterAdapter extends BaseQuickAdapter<FilterChooseAdapter.FilterItem, BaseViewHolder> implements View.OnClickListener {
    public interface OnChipRemovedListener {
        void onChipRemoved();
    }

    private OnChipRemovedListener listener;

    public RewardsFilterAdapter(OnChipRemovedListener listener) {
        super(R.layout.item_filter_chip);

        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, FilterChooseAdapter.FilterItem item) {
        // The holder, not a position, is stored, so the item's index is looked up at click time.
        helper.getView(R.id.btn_filter_chip_close).setTag(helper);
        helper.setText(R.id.txt_filter_chip_title, item.title)
                .setOnClickListener(R.id.btn_filter_chip_close, this);

        helper.setAssociatedObject(item);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_filter_chip_close) {
            final BaseViewHolder helper = (BaseViewHolder) v.getTag();
            final FilterChooseAdapter.FilterItem item = (FilterChooseAdapter.FilterItem) helper.getAssociatedObject();
            if (item == null) return;

            // Uses equals; -1 means the item is no longer in the data, and nothing happens.
            final int index = getData().indexOf(item);
            if (index == -1) return;

            getData().remove(item);
            // Uses the index found before removal so the animation targets the right row.
            notifyItemRemoved(index);

            if (listener != null) listener.onChipRemoved();
        }
    }
}
