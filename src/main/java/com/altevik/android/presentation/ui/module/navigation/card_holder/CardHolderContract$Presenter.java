package com.altevik.android.presentation.ui.module.navigation.card_holder;

import com.altevik.android.presentation.ui.module.base.presenter.info_popup.BaseInfoPopupPresenter;

/**
 * Presenter for the card holder screen, which shows the loyalty card on top and two card lists
 * below.
 */
public interface CardHolderContract$Presenter extends BaseInfoPopupPresenter<CardHolderContract$View>
{
	/**
	 * Does nothing until the card has been loaded.
	 */
	void copyCardNumber();
}
