/*
 * Bottom-sheet filter for rewards that lets the user pick sort types and a price range. It holds
 * only widgets and forwards every change to the RewardFilterContract presenter, which keeps the
 * filter state. The starting filter travels as JSON under the "filter" argument key, which the
 * presenter's obtainTransaction reads back. The presenter fills the widgets with showFilter and
 * gates the buttons with enableBtnAccept and enableBtnReset. Save and reset both end in
 * callOnClickListener with code 1, and the two getters at the bottom expose the presenter's
 * default and edited filters.
 */
package com.altevik.android.presentation.dialog.bottom_sheet.reward_filter;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.altevik.android.R;
import com.altevik.android.common.util.FormatUtils;
import com.altevik.android.presentation.toolbox.util.ViewSizeUtil;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.adapters.rv.FilterChooseAdapter;
import com.altevik.android.presentation.ui.module.base.dialog.BaseBottomSheetDialog;
import com.altevik.android.presentation.ui.module.navigation.main.rewards.all.RewardsActivity;
import com.altevik.android.presentation.ui.widget.RangeSeekBar;
import com.altevik.android.presentation.ui.widget.decoration.SpaceItemDecoration;
import com.altevik.android.presentation.view_model.RewardFilterViewModel;

import java.util.ArrayList;
import java.util.List;

public class RewardFilterDialog extends BaseBottomSheetDialog<RewardFilterContract.Presenter, RewardsActivity> implements RewardFilterContract.View, RangeSeekBar.OnRangeChangeListener, FilterChooseAdapter.OnChooseChangeListener {


    private View btnReset;
    private TextView txtPriceFrom;
    private TextView txtPriceTo;
    private RangeSeekBar rsbPrice;
    private View btnSave;
    private RecyclerView rvSort;

    /**
     * Stored by configureBottomSheetBehavior so showFilter can set the peek height; while it is
     * null, showFilter skips that step.
     */
    private BottomSheetBehavior bottomSheetBehavior;
    private FilterChooseAdapter sortChooseAdapter;


    /**
     * Serializes the whole view model with Gson into the "filter" argument. The presenter's
     * obtainTransaction deserializes that same key into its edited filter, so both sides must
     * agree on the key and on Gson-compatible fields.
     */
    public static RewardFilterDialog newInstance(RewardFilterViewModel filterViewModel) {

        RewardFilterDialog dialogFragment = new RewardFilterDialog();
        Bundle args = new Bundle();
        String serializedSettings = new Gson().toJson(filterViewModel);
        args.putString("filter", serializedSettings);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    private void sendEvent(String event) {
        AnalyticUtilsImpl.getInstance().sendEvent(event);
    }

    @Override
    public int getDialogLayout() {
        return R.layout.dialog_rewards_filter_bottom_sheet;
    }

    @Override
    public int getRequestCode() {
        return 216;
    }


    @Override
    public void setUI(Bundle savedInstanceState) {
        sendEvent("e_rewards_filter_popup_view");

        btnReset = findViewById(R.id.btn_rewards_filter_reset);
        btnReset.setOnClickListener(this);
        rvSort = (RecyclerView) findViewById(R.id.rv_rewards_filter_sort);
        rvSort.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelOffset(R.dimen.offset_12dp)));
        // The adapter reports check changes back through this dialog's onChooseChanged.
        sortChooseAdapter = new FilterChooseAdapter(this, false, false, true);
        sortChooseAdapter.bindToRecyclerView(rvSort);

        txtPriceFrom = (TextView) findViewById(R.id.txt_rewards_filter_price_from);
        txtPriceTo = (TextView) findViewById(R.id.txt_rewards_filter_price_to);
        rsbPrice = (RangeSeekBar) findViewById(R.id.rsb_rewards_filter_price);
        btnSave = findViewById(R.id.btn_rewards_filter_save);

        // onRangeChanged writes to both price labels, so they are looked up before the range
        // listener is attached.
        rsbPrice.setOnRangeChangeListener(this);
        btnSave.setOnClickListener(this);
    }

    @Override
    public boolean onDialogClick(View view) {
        // Save notifies the host with code 1 first, then lets the presenter send a price analytics
        // event only if the range moved from its snapshot. Reset asks the presenter to rebuild the
        // default filter, which ends in confirmFilterChanges and so also notifies the host. Any
        // other id returns false, leaving the click unhandled here.
        switch (view.getId()) {

            case R.id.btn_rewards_filter_save:
                sendEvent("a_rewards_filter_changes_apply");
                callOnClickListener(view, 1);
                getPresenter().checkIfPriceRangeChanged();
                return true;
            case R.id.btn_rewards_filter_reset:
                getPresenter().getFilter(true);
                return true;
        }
        return false;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        sendEvent("a_rewards_filter_popup_close");
    }

    @Override
    public void configureBottomSheetBehavior(@NonNull BottomSheetBehavior bottomSheetBehavior) {
        this.bottomSheetBehavior = bottomSheetBehavior;
    }


    @Override
    public void onChooseChanged(@NonNull RecyclerView.Adapter<?> adapter, @NonNull List<FilterChooseAdapter.Variant> newVariants) {
        // The identity check ignores callbacks from any adapter other than the sort list.
        if (sortChooseAdapter == adapter) {
            getPresenter().setChangedSortTypes(newVariants);
        }
    }

    @Override
    public void onRangeChanged(RangeSeekBar view, int minValue, int maxValue, int leftPinIndex, int rightPinIndex) {
        // The presenter is updated first so its checkFilter can toggle the save and reset buttons;
        // the labels then show the new bounds through the shared decimal formatter.
        getPresenter().setChangedPriceRange(minValue, maxValue);
        txtPriceFrom.setText(FormatUtils.getDecimalNumberFormatter().format(minValue));
        txtPriceTo.setText(FormatUtils.getDecimalNumberFormatter().format(maxValue));
    }

    /**
     * The default model gives the variant list and the selectable price bounds. A non-null changed
     * model sets the chosen range and the checked sort ids, while a null one means the full range
     * with nothing checked.
     */
    @Override
    public void showFilter(RewardFilterViewModel defaultRewardFilterViewModel, RewardFilterViewModel changedRewardFilterViewModel) {

        sortChooseAdapter.setNewData(defaultRewardFilterViewModel.getSortTypeVariants());

        //need to form list to check items
        List<Long> checkedSortTypeIds = new ArrayList<>();
        int minPrice = defaultRewardFilterViewModel.getMinPrice();
        int maxPrice = defaultRewardFilterViewModel.getMaxPrice();

        rsbPrice.setAvailableRange(minPrice, maxPrice, false);

        if (changedRewardFilterViewModel != null) {

            int selectedMax = changedRewardFilterViewModel.getMaxPrice();
            int selectedMin = changedRewardFilterViewModel.getMinPrice();
            // A stored max of 0 is treated as unset: with default bounds 0..5000 and a changed
            // filter of 100..0, the bar shows 100..5000.
            rsbPrice.setRange(selectedMin, selectedMax != 0 ? selectedMax : maxPrice);

            if (changedRewardFilterViewModel.getSortTypeVariants() != null) {
                for (FilterChooseAdapter.Variant v : changedRewardFilterViewModel.getSortTypeVariants()) {
                    checkedSortTypeIds.add(v.getId());
                }
            }

        } else {
            rsbPrice.setRange(minPrice, maxPrice);
        }

        // Checking runs after setNewData so the ids are matched against the freshly loaded
        // variants; an empty list leaves every item unchecked.
        sortChooseAdapter.setCheckedItemsByIds(checkedSortTypeIds);
        // Relayout, then measure the content, so the collapsed sheet's peek height equals the full
        // content height and the whole filter shows without dragging.
        if (bottomSheetBehavior != null) {
            contentView.requestLayout();
            ViewSizeUtil.requestViewSize(contentView, new ViewSizeUtil.IViewSize() {
                @Override
                public void onGotViewSize(int height, int width) {
                    bottomSheetBehavior.setPeekHeight(height);
                }
            });
        }
    }

    @Override
    public void confirmFilterChanges() {
        // Passes a null view with the same code 1 that the save button uses, so the host sees a
        // reset the same way as an applied change.
        callOnClickListener(null, 1);
    }

    @Override
    public void enableBtnAccept(boolean enable) {
        btnSave.setEnabled(enable);
    }

    @Override
    public void enableBtnReset(boolean enable) {
        // A disabled reset button is faded to half opacity rather than hidden.
        btnReset.animate().alpha(enable ? 1f : 0.5f);
        btnReset.setEnabled(enable);
    }

    /**
     * Returns the presenter's live edited object, so callers see later edits. It is null until
     * either an argument filter was parsed or the default load has finished.
     */
    public RewardFilterViewModel getChangedRewardFilterViewModel() {
        return getPresenter().getChangedRewardFilter();
    }
    public RewardFilterViewModel getDefaultRewardFilterViewModel() {
        return getPresenter().getDefaultRewardFilter();
    }

}
