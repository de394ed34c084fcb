package com.altevik.android.presentation.dialog.bottom_sheet.reward_filter;

import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.ui.module.navigation.main.rewards.all.RewardsActivity;
import com.altevik.android.presentation.view_model.RewardFilterViewModel;

/**
 * Контракт для диалога фильтра наград
 * */

public interface RewardFilterContract$View extends BaseView<RewardsActivity> {

    /**
     * A null changed filter means the full available range is shown with no sort types checked.
     */
    void showFilter(RewardFilterViewModel defaultRewardFilterViewModel, RewardFilterViewModel changedRewardFilterViewModel);

    /**
     * Reports the result to the host with the same code the save button uses.
     */
    void confirmFilterChanges();

    void enableBtnAccept(boolean enable);

    void enableBtnReset(boolean enable);
}
