package com.altevik.android.presentation.ui.module.navigation.main.rewards.preview;

import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;
import com.altevik.android.presentation.view_model.RewardsVModel;

import java.util.List;

/**
 * View for the rewards preview. isShown lets the presenter decide whether errors are surfaced.
 */
public interface PreviewRewardsContract$View extends BaseView<NavigationActivity> {
    boolean isShown();

    void showLoadingState(boolean show);

    void showOrderListButton();

    void showRefreshingState(boolean show);

    void showRewards(List<RewardsVModel> rewards);
}
