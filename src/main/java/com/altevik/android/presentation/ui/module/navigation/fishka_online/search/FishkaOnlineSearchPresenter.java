/*
 * Runs partner searches for the search screen and opens a partner's details on tap. searchPartner
 * disposes the interactor's current work and requests partners for the query. It logs a search
 * analytics event for non-empty queries and passes the mapped results to the view. onDetach
 * disposes the interactor before the base detach runs.
 */
package com.altevik.android.presentation.ui.module.navigation.fishka_online.search;

import android.text.TextUtils;

import com.altevik.android.domain.interactor.OnlinePartnersInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.OnlinePartnerModel;
import com.altevik.android.presentation.observer.BasePresentationSingleObserver;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.ui.module.navigation.fishka_online.online_details.FishkaOnlineDetailsActivity;
import com.altevik.android.presentation.view_model.OnlinePartnerViewModel;
import com.altevik.android.presentation.view_model.mapper.OnlinePartnerViewModelMapper;

import java.util.HashMap;
import java.util.List;

public class FishkaOnlineSearchPresenter extends BasePresenterImpl<FishkaOnlineSearchContract.View>
        implements FishkaOnlineSearchContract.Presenter {

    private final OnlinePartnersInteractor onlinePartnersInteractor;

    private final OnlinePartnerViewModelMapper onlinePartnerViewModelMapper;

    public FishkaOnlineSearchPresenter(UserInteractor userInteractor,
                                       OnlinePartnersInteractor onlinePartnersInteractor,
                                       OnlinePartnerViewModelMapper onlinePartnerViewModelMapper) {
        super(userInteractor);

        this.onlinePartnersInteractor = onlinePartnersInteractor;
        this.onlinePartnerViewModelMapper = onlinePartnerViewModelMapper;
    }

    @Override
    public void onDetach() {
        onlinePartnersInteractor.dispose();
        super.onDetach();
    }

    @Override
    public void partnerClicked(OnlinePartnerViewModel viewModel) {
        // The "search" argument marks the details screen as opened from search, where the list
        // presenter passes "list".
        FishkaOnlineDetailsActivity.performTransaction(getContext(), viewModel.getId(), "search");
    }

    @Override
    public void searchPartner(final String query) {
        // Called before each request so the previous query's request is disposed rather than left
        // running alongside the new one.
        onlinePartnersInteractor.dispose();
        onlinePartnersInteractor.getPartners(query, new BasePresentationSingleObserver<List<OnlinePartnerModel>>() {
            @Override
            public void onSuccess(List<OnlinePartnerModel> partnerModels) {
                // The empty query used for the initial listing sends no event. For "shoes" with no
                // matches, the event carries destination "shoes" and results "no"; with any match,
                // results is "yes".
                if (!TextUtils.isEmpty(query)) {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("destination", query);
                    params.put("results", partnerModels.isEmpty() ? "no" : "yes");

                    AnalyticUtilsImpl.getInstance().sendEvent("a_fo_search", params);
                }

                // Results are shown whether or not an event was sent.
                getView().setPartners(onlinePartnerViewModelMapper.transformFrom(partnerModels));
            }
        });
    }
}
