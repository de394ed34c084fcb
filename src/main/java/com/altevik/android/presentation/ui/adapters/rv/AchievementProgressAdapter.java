/*
 * RecyclerView adapter for achievement leagues. Each row shows the league name, a status text and
 * an AchievementProgress widget. The row's look is chosen from the item's state, and ACTIVE items
 * look different depending on the upperCaseActive flag. Taps on the container go to onClick, which
 * forwards the tagged object to the optional ItemClickListener.
 */
package com.altevik.android.presentation.ui.adapters.rv;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altevik.android.R;
import com.altevik.android.presentation.ui.widget.circle_progress.AchievementProgress;
import com.altevik.android.presentation.view_model.AchievementProgressViewModel;

import java.util.List;
import java.util.Locale;

import unnamed.ViewClickBinder;

public class AchievementProgressAdapter extends BaseQuickAdapter<AchievementProgressViewModel, BaseViewHolder> implements View.OnClickListener {

    /**
     * Read in the ACTIVE branch of convert, so it must be set through setUpperCaseActive before
     * any ACTIVE item binds.
     */
    private Boolean upperCaseActive;
    private ItemClickListener listener;

    public AchievementProgressAdapter() {
        super(R.layout.item_achievement_progress);
    }

    @Override
    protected void convert(BaseViewHolder helper, AchievementProgressViewModel item) {
        // onClick reads the clicked view's tag and casts it to the item type.
        helper.itemView.setTag(item);

        // The adapter itself is the click listener for every row, so it must not keep state for
        // each row.
        ViewClickBinder.setClickListener(helper.getView(R.id.ll_container), this);
        TextView txtLeague = helper.getView(R.id.tv_league);
        TextView txtStatus = helper.getView(R.id.tv_status);
        AchievementProgress acProgress = helper.getView(R.id.ac_progress);

        txtLeague.setText(item.getLeagueName());
        // Draws with the item's real state first; the non-uppercase ACTIVE branch below redraws
        // the widget as BLOCKED.
        acProgress.updateState(item.getCurrentValue(), item.getTargetValue(), item.getMonthCount(), item.getState(), item.getExtraValue());
        // Passes false only when the month count is exactly 3, and true for every other count,
        // including 0 and 1.
        acProgress.setPluralMonth(item.getMonthCount() != 3);

        switch (item.getState()) {
            case ACTIVE:
                // Uppercasing with Locale.ROOT gives the same result whatever the device language
                // is.
                if (upperCaseActive) {
                    txtStatus.setText(item.getStatusText().toUpperCase(Locale.ROOT));
                    txtStatus.setTextColor(ContextCompat.getColor(mContext, R.color.dark_green));
                    txtLeague.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                } else {
                    txtStatus.setText(item.getStatusText());
                    txtStatus.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    txtLeague.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock_alt, 0, 0, 0);
                    // With the flag off, an ACTIVE item gets the same white text and lock icon as
                    // a BLOCKED one, and its progress is drawn as BLOCKED too.
                    acProgress.updateState(item.getCurrentValue(), item.getTargetValue(), item.getMonthCount(), AchievementProgressViewModel.AchievementState.BLOCKED, item.getExtraValue());
                }
                break;
            case BLOCKED:
                txtStatus.setText(item.getStatusText());
                txtStatus.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                txtLeague.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock_alt, 0, 0, 0);
                break;
            case PASSED:
                txtStatus.setText(item.getStatusText());
                txtStatus.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                txtLeague.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_text_field_correct_alt, 0, 0, 0);
                break;
        }

    }

    /**
     * Only delegates to the base class.
     */
    @Override
    @Deprecated
    public void setNewData(List<AchievementProgressViewModel> data) {
        super.setNewData(data);
    }

    public void setUpperCaseActive(Boolean upperCaseActive) {
        this.upperCaseActive = upperCaseActive;
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Taps before a listener is set are dropped without error.
     */
    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onItemClick((AchievementProgressViewModel) v.getTag());
        }
    }

    public interface ItemClickListener {
        void onItemClick(AchievementProgressViewModel model);
    }
}
