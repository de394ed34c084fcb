package com.altevik.android.presentation.ui.module.auth.registration.terms_conditions;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;

/**
 * Bound to the plain BaseView, so no specific view contract is required.
 */
public interface TermsAndConditionsContract$Presenter extends BasePresenter<BaseView> {
}
