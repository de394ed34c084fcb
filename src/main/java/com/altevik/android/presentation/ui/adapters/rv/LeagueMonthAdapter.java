/*
 * Binds league months: each row shows the month's title and a check mark visible only for the
 * checked month, with the month kept as the row's tag.
 */
package com.altevik.android.presentation.ui.adapters.rv;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altevik.android.R;
import com.altevik.android.presentation.view_model.LeagueMonthViewModel;

import java.util.List;

public class LeagueMonthAdapter extends BaseQuickAdapter<LeagueMonthViewModel, BaseViewHolder> implements View.OnClickListener {

    public LeagueMonthAdapter() {
        super(R.layout.item_achievement_month);
    }

    @Override
    protected void convert(BaseViewHolder holder, LeagueMonthViewModel item) {
        holder.itemView.setTag(item);
        TextView title = (TextView) holder.getView(R.id.tv_title);
        View checkView = holder.getView(R.id.iv_check);
        title.setText(item.getTitle());
        // Both branches set the visibility, so a recycled row never keeps a previous month's check
        // mark.
        if (item.isChecked()) {
            checkView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the check mark's space, so the row layout does not
            // shift between checked and unchecked months.
            checkView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Deprecated
    @Override
    public void setNewData(List<LeagueMonthViewModel> data) {
        super.setNewData(data);
    }
}
