/*
 * Runs offer searches and decides what a tapped result opens. Every search disposes the interactor
 * before starting, and each result is mapped to view models and passed to the view. A tapped offer
 * opens a link or the details screen with request code 17. When that screen returns OK with
 * "activated", onActivityResult marks the offer in the view by its id.
 */
package com.altevik.android.presentation.ui.module.navigation.main.offers.search;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.altevik.android.common.util.AppUtil;
import com.altevik.android.domain.interactor.OffersInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.offer.BaseOffer;
import com.altevik.android.presentation.observer.BasePresentationSingleObserver;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.ui.module.offer.offer_details.new_offer.OfferActivity;
import com.altevik.android.presentation.ui.util.OfferViewEventKt;
import com.altevik.android.presentation.view_model.mapper.offer.OfferViewModelMapper;
import com.altevik.android.presentation.view_model.offer.OfferViewModel;

import java.util.List;

public class OffersSearchPresenter extends BasePresenterImpl<OffersSearchContract.View> implements OffersSearchContract.Presenter {
    private final OffersInteractor offersInteractor;
    private final OfferViewModelMapper offerMapper;

    public OffersSearchPresenter(UserInteractor userInteractor, OffersInteractor offersInteractor, OfferViewModelMapper offerMapper) {
        super(userInteractor);
        this.offersInteractor = offersInteractor;
        this.offerMapper = offerMapper;
    }

    @Override
    public void searchOffers(String text) {
        // Only onSuccess is overridden, so a failed search is left to
        // BasePresentationSingleObserver's default handling.
        offersInteractor.dispose();
        offersInteractor.searchOffers(text, new BasePresentationSingleObserver<List<BaseOffer>>() {
            @Override
            public void onSuccess(List<BaseOffer> baseOffers) {
                getView().setOffers(offerMapper.transformFrom(baseOffers));
            }
        });
    }

    @Override
    public void offerClicked(OfferViewModel offerModel) {
        // Online is checked first, so an online offer of type 5 opens its link rather than its
        // related URL.
        if (offerModel.isOnline()) {
            OfferViewEventKt.sendOfferViewEvent(offerModel, "search");
            AppUtil.openLink(getContext(), offerModel.getLink());
        } else if (offerModel.getType() == 5) {
            // A type 5 offer with no related URL does nothing on tap and sends no view event.
            if (!TextUtils.isEmpty(offerModel.getRelatedUrl())) {
                OfferViewEventKt.sendOfferViewEvent(offerModel, "search");
                AppUtil.openLink(getContext(), offerModel.getRelatedUrl());
            }
        } else {
            // Request code 17 must match the check in onActivityResult for the activation result
            // to be applied.
            getView().startViewForResult(OfferActivity.Companion.getIntent(getContext() ,offerModel.getId(), "search" ), 17);
        }
    }

    @Override
    public void onDetach() {
        offersInteractor.dispose();
        super.onDetach();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The extras are read only for request 17 with RESULT_OK, and a missing "activated" counts
        // as false.
        if (resultCode == Activity.RESULT_OK && requestCode == 17) {
            if (data.getBooleanExtra("activated", false)) {
                getView().setActivated(data.getStringExtra("id"));
            }
        }
    }
}
