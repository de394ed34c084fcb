/*
 * Minimal presenter for the terms screen. It only passes UserInteractor to BasePresenterImpl, and
 * onDetach adds nothing beyond the base class's cleanup.
 */
package com.altevik.android.presentation.ui.module.auth.registration.terms_conditions;

import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.ui.module.base.view.BaseView;

public class TermsAndConditionsPresenter extends BasePresenterImpl<BaseView> implements TermsAndConditionsContract.Presenter {

    public TermsAndConditionsPresenter(UserInteractor userInteractor) {
        super(userInteractor);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

}
