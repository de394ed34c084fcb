/*
 * Loads offers and splits them into private and public lists for a tabbed view, filtered by an
 * OfferFilter. The filter comes as JSON from the launch bundle or saved state, or from the filter
 * dialog when the user applies it. onPostAttach fills in a default filter, sets the filter
 * indicator and the requested tab, then calls updateOffers. updateOffers uses getAndLoadOffers and
 * can handle several emitted lists, but only the first may switch tabs. refresh uses loadOffers
 * and is skipped while updateOffers is still running, which the shared updatingInProgress flag
 * tracks.
 */
package com.altevik.android.presentation.ui.module.navigation.main.offers.all;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.altevik.android.domain.interactor.OffersInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.offer.BaseOffer;
import com.altevik.android.domain.model.offer.OfferFilter;
import com.altevik.android.presentation.dialog.bottom_sheet.offer_filter.OffersFilterDialog;
import com.altevik.android.presentation.observer.BasePresentationObserver;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.module.base.dialog.BaseDialogInterface;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.view_model.mapper.offer.OfferViewModelMapper;
import com.altevik.android.presentation.view_model.offer.OfferViewModel;

import java.util.ArrayList;
import java.util.List;

public class OffersAllPresenter extends BasePresenterImpl<OffersAllContract.View> implements OffersAllContract.Presenter{
    private final OffersInteractor offersInteractor;
    private final OfferViewModelMapper offerViewModelMapper;
    /**
     * Null until obtainTransaction, restoreInstanceState or onPostAttach sets it, and saved as
     * JSON under "filter".
     */
    private OfferFilter offerFilter;
    /**
     * -1 means no tab was requested. Only 0 and 1 are applied in onPostAttach, and -1 also allows
     * the automatic switch to the public tab in updateOffers.
     */
    private int tabPosition = -1;
    /**
     * True from the start of updateOffers until its observer completes or fails; refresh does
     * nothing while it is set.
     */
    private boolean updatingInProgress;


    public OffersAllPresenter(UserInteractor userInteractor,
                              OffersInteractor offersInteractor,
                              OfferViewModelMapper offerViewModelMapper) {
        super(userInteractor);
        this.offersInteractor = offersInteractor;
        this.offerViewModelMapper = offerViewModelMapper;
    }

    @Override
    public boolean obtainTransaction(Bundle bundle) {
        if (bundle != null) {
            String json = bundle.getString("filter");
            tabPosition = bundle.getInt("position", -1);
            if (!TextUtils.isEmpty(json)) {
                offerFilter = new Gson().fromJson(json, OfferFilter.class);
            }
        }
        return true;
    }

    @Override
    public void offerFilterClicked() {
        getView().showDialog(OffersFilterDialog.newInstance(offerFilter));
    }

    @Override
    public void onDetach() {
        offersInteractor.dispose();
        super.onDetach();
    }

    @Override
    public void onDialogClick(BaseDialogInterface dialogInterface, View view, int button) {
        // Only button 1 of the dialog with request code 234 applies a filter; every other dialog
        // click is ignored.
        if (dialogInterface.getRequestCode() == 234 && button == 1) {
            offerFilter = ((OffersFilterDialog) dialogInterface).getFilter();
            // The interactor is disposed before updateOffers starts a load with the new filter.
            offersInteractor.dispose();
            // The indicator is on when a type other than -1 or a partners value is set. The second
            // argument is true here, but false on attach.
            getView().showActiveFilterIndicator(offerFilter.getType() != -1 || offerFilter.getPartners() != null, true);
            // A filter of type 0 moves the view to tab 1 before the reload.
            if (offerFilter.getType() == 0) {
                getView().setCurrentItem(1);
            }
            updateOffers();
        }
    }

    @Override
    public void onPostAttach() {
        super.onPostAttach();
        AnalyticUtilsImpl.getInstance().sendEvent("e_offer_all_view");
        // A default filter is created so that the getType and getPartners calls below and later
        // loads never see null.
        if (offerFilter == null) {
            offerFilter = new OfferFilter();
        }
        getView().showActiveFilterIndicator(offerFilter.getType() != -1 || offerFilter.getPartners() != null, false);

        // Any other tabPosition, including -1, leaves the view's current tab as it is.
        switch (tabPosition) {
            case 0:
            case 1:
                getView().setCurrentItem(tabPosition);
                break;
        }
        updateOffers();
    }

    @Override
    public void refresh() {
        // When offline, the lost-connection dialog is shown and the refresh spinner is stopped
        // without starting a load.
        if (isNetworkUnAvailable()) {
            getView().showLostConnectionDialog();
            getView().showRefreshing(false);
            return;
        }
        // The spinner is not stopped here; the running update's onComplete or onError hides it.
        if (updatingInProgress) {
            return;
        }
        // Unlike updateOffers, this load does not set updatingInProgress or switch tabs.
        offersInteractor.loadOffers(offerFilter, new BasePresentationObserver<List<BaseOffer>>(this) {
            @Override
            public void onError(Throwable e) {
                getView().showRefreshing(false);
                super.onError(e);
            }

            @Override
            public void onNext(List<BaseOffer> offers) {
                // Each mapped model goes to exactly one list. For example, three models with one
                // private give a private list of 1 and a public list of 2.
                List<OfferViewModel> offerModels = offerViewModelMapper.transformFrom(offers);
                List<OfferViewModel> privateOffersModels = new ArrayList<>();
                List<OfferViewModel> publicOffersModel = new ArrayList<>();
                for (OfferViewModel model : offerModels) {
                    if (model.isPrivateOffer()) {
                        privateOffersModels.add(model);
                    } else {
                        publicOffersModel.add(model);
                    }
                }
                getView().setOffers(privateOffersModels, publicOffersModel);
                getView().showRefreshing(false);
            }
        });
    }

    @Override
    public void restoreInstanceState(Bundle bundle) {
        String json = bundle.getString("filter");
        if (!TextUtils.isEmpty(json)) {
            offerFilter = new Gson().fromJson(json, OfferFilter.class);
        }
    }

    @Override
    public void saveInstanceState(Bundle bundle) {
        bundle.putString("filter", new Gson().toJson(offerFilter));
    }

    private void updateOffers() {
        updatingInProgress = true;
        offersInteractor.getAndLoadOffers(offerFilter, new BasePresentationObserver<List<BaseOffer>>(this) {
            // Stays true only until the first onNext, so only the first emitted list can trigger
            // the tab switch below.
            private boolean fromDb = true;

            @Override
            public void onComplete() {
                updatingInProgress = false;
                getView().showRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                getView().showRefreshing(false);
                updatingInProgress = false;
                super.onError(e);
            }

            @Override
            public void onNext(List<BaseOffer> offers) {
                List<OfferViewModel> offerModels = offerViewModelMapper.transformFrom(offers);
                List<OfferViewModel> privateOffersModels = new ArrayList<>();
                List<OfferViewModel> publicOffersModel = new ArrayList<>();
                for (OfferViewModel model : offerModels) {
                    if (model.isPrivateOffer()) {
                        privateOffersModels.add(model);
                    } else {
                        publicOffersModel.add(model);
                    }
                }
                getView().setOffers(privateOffersModels, publicOffersModel);
                // With no requested tab, open the public tab if the first result has only public offers
                if (tabPosition == -1 && fromDb && privateOffersModels.isEmpty() && !publicOffersModel.isEmpty()) {
                    getView().setCurrentItem(1);
                }
                fromDb = false;
            }
        });
    }
}
