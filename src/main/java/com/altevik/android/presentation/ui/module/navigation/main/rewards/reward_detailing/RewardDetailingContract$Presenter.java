package com.altevik.android.presentation.ui.module.navigation.main.rewards.reward_detailing;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;

public interface RewardDetailingContract$Presenter extends BasePresenter<RewardDetailingContract$View> {

	/**
	 * Нажатие на кнопки "Поделиться"
	 */
	void performShareClick();

	/**
	 * Нажатие на кнопку для покупки приза
	 */
	void performOrderReward();

	/**
	 * Called after the view has flipped the state. on is the new favorite value.
	 */
	void onFavoriteClick(String rewardId, boolean on);

	void howToGetPoints(String rewardId, String rewardName);
}
