package com.altevik.android.presentation.ui.module.partners.partner_detailing;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.view_model.PointSchemaViewModel;

import java.util.List;

public interface PartnerDetailingContract {

	/**
	 * Operations the presenter uses to fill the partner screen. The list setters accept null or empty
	 * to hide a section.
	 */
	interface View extends BaseView {
		void scrollToTop();

		void setBanner(String banner);

		void setDepositPointSchema(List<PointSchemaViewModel> viewModels);

		void setDescription(String description);

		void setLogo(String logo);

		void setTitle(String title);

		void setWithdrawPointSchema(List<PointSchemaViewModel> viewModels);

		void showGoToSiteButton(boolean show);

		void showPointSchemaDivider(boolean show);

		void showShowOnMapBtn(boolean show);
	}

	/**
	 * Actions the partner screen passes on from its buttons.
	 */
	interface Presenter extends BasePresenter<PartnerDetailingContract.View> {
		void goToSite();

		void showOffers();

		void showOnMapClicked();
	}
}
