package com.altevik.android.presentation.ui.module.navigation.main.rewards.reward_detailing;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.view_model.RewardViewModel;

public interface RewardDetailingContract {

	interface View extends BaseView {

		/**
		 * Заправшиваем состояние загрузки для отображения соответсвующих анимаций
		 * @param isLoading показываем лоадер или контент
		 */
		void showLoadingState(boolean isLoading);

		/**
		 * Отобраащаем соответствующие данные на экране {@link RewardViewModel}
		 * @param reward модель, данные которой необходимо отобразить
		 */
		void showReward(RewardViewModel reward);

		void openOrderRewardLifeSellScreen(RewardViewModel reward);

		void openOrderRewardScreen(RewardViewModel reward);

		/**
		 * When false, the button is both hidden and disabled.
		 */
		void enableBtnGetPoints(boolean isEnable);

		void enableBtnOrder(boolean isEnable);

		/**
		 * Lets the presenter close the screen. The Activity's own finish() satisfies it.
		 */
		void finish();
	}

	interface Presenter extends BasePresenter<RewardDetailingContract.View> {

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
}
