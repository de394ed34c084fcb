package com.altevik.android.presentation.ui.module.navigation.main.rewards.preview;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;
import com.altevik.android.presentation.view_model.RewardsVModel;

import java.util.List;

public interface PreviewRewardsContract {

    /**
     * View for the rewards preview. isShown lets the presenter decide whether errors are surfaced.
     */
    interface View extends BaseView<NavigationActivity> {
        boolean isShown();

        void showLoadingState(boolean show);

        void showOrderListButton();

        void showRefreshingState(boolean show);

        void showRewards(List<RewardsVModel> rewards);
    }

    /**
     * Presenter actions for the rewards preview: favorites, detail navigation and refresh.
     */
    interface Presenter extends BasePresenter<PreviewRewardsContract.View> {
        void onFavoriteClick(RewardsVModel rewardVModel, boolean add);

        void performRewardDetailScreen(RewardsVModel rewardVModel);

        void refreshRewards();
    }
}
