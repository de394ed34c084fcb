package com.altevik.android.presentation.ui.module.navigation.card_holder;

import com.altevik.android.presentation.ui.module.base.view.BaseInfoPopupView;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;

/**
 * View side of the card holder screen.
 */
public interface CardHolderContract$View extends BaseInfoPopupView<NavigationActivity>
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
