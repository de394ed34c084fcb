package com.altevik.android.presentation.dialog.bottom_sheet.reward_filter;

import com.altevik.android.presentation.ui.adapters.rv.FilterChooseAdapter;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.ui.module.navigation.main.rewards.all.RewardsActivity;
import com.altevik.android.presentation.view_model.RewardFilterViewModel;

import java.util.List;

public interface RewardFilterContract {

    /**
     * Контракт для диалога фильтра наград
     * */

    interface View extends BaseView<RewardsActivity> {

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

    /**
     * Контракт для диалога фильтра наград
     * */

    interface Presenter extends BasePresenter<RewardFilterContract.View> {

        /**
         * isReset true replaces the changed filter with a copy of the default and then confirms it to
         * the view.
         */
        void getFilter(boolean isReset);

        RewardFilterViewModel getDefaultRewardFilter();
        RewardFilterViewModel getChangedRewardFilter();

        void setChangedSortTypes(List<FilterChooseAdapter.Variant> sortTypes);
        /**
         * Stores both bounds in the changed filter and re-evaluates which buttons are enabled.
         */
        void setChangedPriceRange(int minPrice, int maxPrice);
        void checkIfPriceRangeChanged();
    }
}
