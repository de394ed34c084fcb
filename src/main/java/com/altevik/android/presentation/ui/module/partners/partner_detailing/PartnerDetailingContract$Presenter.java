package com.altevik.android.presentation.ui.module.partners.partner_detailing;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;

/**
 * Actions the partner screen passes on from its buttons.
 */
public interface PartnerDetailingContract$Presenter extends BasePresenter<PartnerDetailingContract$View> {
	void goToSite();

	void showOffers();

	void showOnMapClicked();
}
