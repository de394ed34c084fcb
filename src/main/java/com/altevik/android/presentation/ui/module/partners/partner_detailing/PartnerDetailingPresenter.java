/*
 * Presenter for the partner detail screen. obtainTransaction reads the partner id from the launch
 * bundle, and onPostAttach then starts two independent interactor requests: one loads the partner
 * and pushes all of its content to the view, the other decides whether the map button is shown.
 * The loaded partner is kept in a field and used for analytics and the site link, while the map
 * and offers actions need only the id. onDetach disposes the interactor before the base class
 * detaches.
 */
package com.altevik.android.presentation.ui.module.partners.partner_detailing;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.altevik.android.common.util.AppUtil;
import com.altevik.android.domain.interactor.PartnersInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.PartnerAddressFilter;
import com.altevik.android.domain.model.PartnerModel;
import com.altevik.android.domain.model.offer.OfferFilter;
import com.altevik.android.presentation.observer.BasePresentationSingleObserver;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.OffersAllActivity;
import com.altevik.android.presentation.view_model.mapper.PointSchemaViewModelMapper;

import java.util.Collections;

public class PartnerDetailingPresenter extends BasePresenterImpl<PartnerDetailingContract.View> implements PartnerDetailingContract.Presenter {

	private final PartnersInteractor partnersInteractor;
	private final PointSchemaViewModelMapper pointSchemaViewModelMapper;

	/**
	 * Null until the partner request succeeds, so goToSite does nothing and analytics events are
	 * skipped before then.
	 */
	private PartnerModel partner;
	/**
	 * Set by obtainTransaction and used both as the request key and as the single entry in the
	 * offer and map filters.
	 */
	private String partnerId;

	public PartnerDetailingPresenter(UserInteractor userInteractor, PartnersInteractor partnersInteractor, PointSchemaViewModelMapper pointSchemaViewModelMapper) {
		super(userInteractor);
		this.partnersInteractor = partnersInteractor;
		this.pointSchemaViewModelMapper = pointSchemaViewModelMapper;
	}

	@Override
	public void goToSite() {
		if (partner != null) {
			AnalyticUtilsImpl.getInstance().sendEvent("a_partner_site_redirect", "partners_name", partner.getName());
			AppUtil.openLink(getContext(), partner.getUrl());
		}
	}

	@Override
	public boolean obtainTransaction(Bundle bundle) {
		// A missing "id" key gives null, and both null and "" make this return false. partnerId is
		// still assigned in either case.
		if (bundle != null) {
			partnerId = bundle.getString("id");
			return !TextUtils.isEmpty(partnerId);
		}
		return false;
	}

	@Override
	public void onDetach() {
		partnersInteractor.dispose();
		super.onDetach();
	}

	@Override
	public void onPostAttach() {
		super.onPostAttach();
		// The second request is started straight after this one without waiting for it, so the map
		// button can be updated before or after the partner content.
		partnersInteractor.getPartner(partnerId, new BasePresentationSingleObserver<PartnerModel>() {
			@Override
			public void onSuccess(PartnerModel model) {
				partner = model;
				AnalyticUtilsImpl.getInstance().sendEvent("e_partners_item_view", "partners_name", partner.getName());
				getView().setTitle(model.getName());
				getView().setDescription(model.getDescription());
				getView().setLogo(model.getLogo());
				getView().setBanner(model.getImage());
				getView().showGoToSiteButton(!TextUtils.isEmpty(model.getUrl()));
				// True when either list has at least one item; for example no withdraw schemas and
				// one deposit schema still show the divider.
				getView().showPointSchemaDivider((model.getWithdrawPointSchemas() != null && !model.getWithdrawPointSchemas()
						.isEmpty()) || (model.getDepositPointSchemas() != null && !model.getDepositPointSchemas()
						.isEmpty()));
				// The mapped lists go to setters that hide a section when its list is null or
				// empty.
				getView().setWithdrawPointSchema(pointSchemaViewModelMapper.transformFrom(model.getWithdrawPointSchemas()));
				getView().setDepositPointSchema(pointSchemaViewModelMapper.transformFrom(model.getDepositPointSchemas()));
				// Called last so that the scroll follows the content set by the calls above.
				getView().scrollToTop();
			}

			@Override
			public void onError(Throwable e) {
				// A failed load closes the screen through the view's activity.
				getView().getActivityContext().finish();
			}
		});
		// Only success is handled here; on failure the map button keeps whatever visibility it
		// already had.
		partnersInteractor.hasAtLeastOneAddress(partnerId, new BasePresentationSingleObserver<Boolean>() {
			@Override
			public void onSuccess(Boolean hasAtLeastOne) {
				getView().showShowOnMapBtn(hasAtLeastOne);
			}
		});
	}

	@Override
	public void showOffers() {
		// Navigation below runs whether or not the partner has loaded; only the analytics event
		// needs it.
		if (partner != null) {
			AnalyticUtilsImpl.getInstance().sendEvent("a_partners_offers", "partners_name", partner.getName());
		}
		OfferFilter filter = new OfferFilter();
		filter.setPartners(Collections.singletonList(partnerId));
		// The filter is passed to OffersAllActivity as a JSON string built with Gson.
		OffersAllActivity.show(getContext(), new Gson().toJson(filter));
	}

	@Override
	public void showOnMapClicked() {
		if (partner != null) {
			AnalyticUtilsImpl.getInstance().sendEvent("a_partners_show_on_map", "partners_name", partner.getName());
		}
		Intent intent = new Intent(getContext(), NavigationActivity.class);
		PartnerAddressFilter filter = new PartnerAddressFilter();
		filter.setPartners(Collections.singletonList(partnerId));
		intent.putExtra("map_filter", new Gson().toJson(filter));
		// CLEAR_TOP brings an existing NavigationActivity forward and closes the activities above
		// it in that task. NEW_TASK lets startActivity work when getContext() is not an Activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		getContext().startActivity(intent);
	}
}
