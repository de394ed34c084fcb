/*
 * Loads the online partners of one category and feeds them to the list view. obtainTransaction
 * reads the category from the bundle, and onPostAttach subscribes to the interactor with it,
 * mapping each emitted list into view models. onDetach disposes the interactor before the base
 * detach runs, and a tap opens the details screen tagged as coming from the list.
 */
package com.altevik.android.presentation.ui.module.navigation.fishka_online.online_list;

import android.os.Bundle;

import com.altevik.android.domain.interactor.OnlinePartnersInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.OnlinePartnerModel;
import com.altevik.android.presentation.observer.BasePresentationObserver;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.ui.module.navigation.fishka_online.online_details.FishkaOnlineDetailsActivity;
import com.altevik.android.presentation.view_model.OnlinePartnerViewModel;
import com.altevik.android.presentation.view_model.mapper.OnlinePartnerViewModelMapper;

import java.util.List;

public class FishkaOnlineListPresenter extends BasePresenterImpl<FishkaOnlineListContract.View>
        implements FishkaOnlineListContract.Presenter {

    private final OnlinePartnersInteractor onlinePartnersInteractor;

    private final OnlinePartnerViewModelMapper onlinePartnerViewModelMapper;

    /**
     * Null when no bundle or no "type" entry was given; it is passed on unchanged to
     * subscribeOnPartners.
     */
    private Integer category;

    public FishkaOnlineListPresenter(UserInteractor userInteractor,
                                     OnlinePartnersInteractor onlinePartnersInteractor,
                                     OnlinePartnerViewModelMapper onlinePartnerViewModelMapper) {
        super(userInteractor);

        this.onlinePartnersInteractor = onlinePartnersInteractor;
        this.onlinePartnerViewModelMapper = onlinePartnerViewModelMapper;
    }

    @Override
    public boolean obtainTransaction(Bundle savedTransaction) {
        if (savedTransaction != null) {
            String category = savedTransaction.getString("type");
            // A "type" of "12" becomes 12, while a non-numeric string makes Integer.valueOf throw
            // NumberFormatException. A bundle without the key still returns true and leaves
            // category null.
            if (category != null)
                this.category = Integer.valueOf(category);

            return true;
        }
        return false;
    }

    @Override
    public void onDetach() {
        onlinePartnersInteractor.dispose();
        super.onDetach();
    }

    @Override
    public void onPostAttach() {
        super.onPostAttach();

        onlinePartnersInteractor.subscribeOnPartners(category, new BasePresentationObserver<List<OnlinePartnerModel>>() {
            @Override
            public void onNext(List<OnlinePartnerModel> partners) {
                getView().setPartners(onlinePartnerViewModelMapper.transformFrom(partners));
            }
        });
    }

    @Override
    public void partnerClicked(OnlinePartnerViewModel viewModel) {
        FishkaOnlineDetailsActivity.performTransaction(getContext(), viewModel.getId(), "list");
    }

}
