package com.altevik.android.presentation.ui.module.auth.registration.terms_conditions;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;

/**
 * Bound to Object, so no specific view contract is required.
 */
public interface TermsAndConditionsContract$Presenter extends BasePresenter<Object> {
}
