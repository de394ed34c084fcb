package com.altevik.android.presentation.ui.module.navigation.card_holder;

import com.altevik.android.presentation.ui.module.base.presenter.info_popup.BaseInfoPopupPresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseInfoPopupView;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;

public interface CardHolderContract {

	/**
	 * View side of the card holder screen.
	 */
	interface View extends BaseInfoPopupView<NavigationActivity>
	{
		/**
		 * Shows the number on the card in the top pager.
		 */
		void setCardNumber(String cardNumber);

		/**
		 * Selects a bottom page: 0 is the discount cards list, 1 is the related cards list.
		 */
		void setCurrentItem(int position);
	}

	/**
	 * Presenter for the card holder screen, which shows the loyalty card on top and two card lists
	 * below.
	 */
	interface Presenter extends BaseInfoPopupPresenter<CardHolderContract.View>
	{
		/**
		 * Does nothing until the card has been loaded.
		 */
		void copyCardNumber();
	}
}
