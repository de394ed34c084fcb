package com.altevik.android.presentation.ui.module.navigation.main.rewards;

import androidx.annotation.NonNull;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.view_model.FilterItem;
import com.altevik.android.presentation.view_model.RewardFilterViewModel;
import com.altevik.android.presentation.view_model.RewardsVModel;

public interface RewardsContract$Presenter extends BasePresenter<RewardsContract$View> {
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
