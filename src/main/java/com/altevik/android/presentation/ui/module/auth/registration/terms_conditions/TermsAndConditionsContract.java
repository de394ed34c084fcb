package com.altevik.android.presentation.ui.module.auth.registration.terms_conditions;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;

public interface TermsAndConditionsContract {

    /**
     * Bound to the plain BaseView, so no specific view contract is required.
     */
    interface Presenter extends BasePresenter<BaseView> {
    }
}
