package com.altevik.android.presentation.ui.module.navigation.main.rewards;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.ui.module.navigation.main.rewards.all.RewardsActivity;
import com.altevik.android.presentation.view_model.FilterItem;
import com.altevik.android.presentation.view_model.RewardFilterViewModel;
import com.altevik.android.presentation.view_model.RewardsVModel;

import androidx.annotation.NonNull;

import java.util.List;

public interface RewardsContract {

  interface View extends BaseView<RewardsActivity> {
    void showRewards(List<RewardsVModel> rewards);

    /**
     * The fragment ignores repeat calls once an empty view exists.
     */
    void initEmptyView();

    /**
     * The fragment reads the second flag as whether to show progress. When it is false, loadingState
     * is ignored and the empty view is shown.
     */
    void showLoadingState(boolean loadingState, boolean refreshData, boolean animationEnabled);

    void showRefreshingState(boolean refreshingState);

    void showTopFilterItems(List<FilterItem> items);
  }

  interface Presenter extends BasePresenter<RewardsContract.View> {
    void refreshRewards();

    void onFavoriteClick(RewardsVModel view, boolean favorite);

    void performRewardDetailScreen(RewardsVModel viewModel);

    void setFilterChanged(RewardFilterViewModel filterChanged);

    /**
     * The fragment passes null, not an empty string, when the search text is cleared.
     */
    void searchRewards(String q);

    /**
     * item must not be null.
     */
    void onTopFilterClicked(@NonNull FilterItem item, int mainCategoryId);
  }
}
