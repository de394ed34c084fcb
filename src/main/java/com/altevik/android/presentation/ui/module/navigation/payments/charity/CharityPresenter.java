package com.altevik.android.presentation.ui.module.navigation.payments.charity;

import android.os.Bundle;

import com.altevik.android.domain.interactor.CharityInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.charity.CharitiesModel;
import com.altevik.android.presentation.observer.BasePresentationObserver;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.ui.module.navigation.payments.charity.charity_details.CharityDetailsActivity;
import com.altevik.android.presentation.view_model.CharitiesViewModel;
import com.altevik.android.presentation.view_model.CharityViewModel;
import com.altevik.android.presentation.view_model.mapper.CharitiesViewModelMapper;

/**
 * Lists the charity projects: the stored list first, then the one from the network. The source
 * read from the start extras goes on to the details screen.
 */
public class CharityPresenter extends BasePresenterImpl<CharityContract.View> implements CharityContract.Presenter {

    private final CharityInteractor charityInteractor;
    private final CharitiesViewModelMapper charitiesViewModelMapper;

    private String source;

    public CharityPresenter(UserInteractor userInteractor, CharityInteractor charityInteractor,
                            CharitiesViewModelMapper charitiesViewModelMapper) {
        super(userInteractor);
        this.charityInteractor = charityInteractor;
        this.charitiesViewModelMapper = charitiesViewModelMapper;
    }

    @Override
    public boolean obtainTransaction(Bundle args) {
        if (args != null) {
            source = args.getString("SOURCE");
        }
        return true;
    }

    @Override
    public void onPostAttach() {
        super.onPostAttach();
        getView().showEmptyView(false);
        getView().showFullScreenProgress(true);
        charityInteractor.getAndLoadCharities(new BasePresentationObserver<CharitiesModel>(this) {
            @Override
            public void onNext(CharitiesModel charitiesModel) {
                CharitiesViewModel charities = charitiesViewModelMapper.transformFrom(charitiesModel);
                getView().showFullScreenProgress(false);
                getView().showEmptyView(charities == null || charities.getCharities() == null || charities.getCharities().isEmpty());
                getView().setCharities(charities);
            }

            @Override
            public void onError(Throwable e) {
                getView().showFullScreenProgress(false);
                getView().showEmptyView(true);
                super.onError(e);
            }
        });
    }

    @Override
    public void openCharity(CharityViewModel charity) {
        CharityDetailsActivity.performTransaction(getContext(), charity.getId(), null, source);
    }

    @Override
    public void onDetach() {
        charityInteractor.dispose();
        super.onDetach();
    }
}
