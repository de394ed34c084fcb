package com.altevik.android.presentation.ui.module.auth.registration.terms_conditions;

import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;

public class TermsAndConditionsPresenter extends BasePresenterImpl<Object> implements TermsAndConditionsContract$Presenter {

    public TermsAndConditionsPresenter(UserInteractor userInteractor) {
        super(userInteractor);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

}
