package com.altevik.android.presentation.ui.module.navigation.main.rewards.preview;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.view_model.RewardsVModel;

/**
 * Presenter actions for the rewards preview: favorites, detail navigation and refresh.
 */
public interface PreviewRewardsContract$Presenter extends BasePresenter<PreviewRewardsContract$View> {
    void onFavoriteClick(RewardsVModel rewardVModel, boolean add);

    void performRewardDetailScreen(RewardsVModel rewardVModel);

    void refreshRewards();
}
