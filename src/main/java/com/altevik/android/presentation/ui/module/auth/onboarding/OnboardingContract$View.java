package com.altevik.android.presentation.ui.module.auth.onboarding;

import com.altevik.android.presentation.ui.module.base.view.BaseView;

/**
 * Marker view with no methods beyond those of BaseView.
 */
public interface OnboardingContract$View extends BaseView {

}
