/*
 * Decides where the user goes when onboarding ends, after marking the tutorial as completed in
 * ConfigureInteractor. The choice depends on UserInteractor state and on device trust. onAttach
 * logs a first-launch analytics event, and onDetach releases configureInteractor.
 */
package com.altevik.android.presentation.ui.module.auth.onboarding;

import android.content.Intent;

import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.ConfigureInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;
import com.altevik.android.presentation.ui.module.new_auth.AuthFlow;
import com.altevik.android.presentation.ui.module.new_auth.AuthNewActivity;

public class OnboardingPresenter extends BasePresenterImpl<OnboardingContract.View> implements OnboardingContract.Presenter {

    private final ConfigureInteractor configureInteractor;
    private final TrustedDeviceUtil trustedDeviceUtil;

    public OnboardingPresenter(UserInteractor userInteractor,
                               ConfigureInteractor configureInteractor,
                               TrustedDeviceUtil trustedDeviceUtil) {
        super(userInteractor);
        this.configureInteractor = configureInteractor;
        this.trustedDeviceUtil = trustedDeviceUtil;
    }

    @Override
    public void onAttach(OnboardingContract.View view) {
        super.onAttach(view);
        // Sent on each attach of a view.
        AnalyticUtilsImpl.getInstance().sendEvent("launched_first_time");
    }

    @Override
    public void enterClicked() {
        // Marked before any routing, so every branch below, including re-login, counts onboarding
        // as done.
        configureInteractor.setTutorialCompleted(true);
        if (!userInteractor.isUserAuthorized()) {
            // For an unauthorized user, Relogin needs both a stored user and a trusted device. For
            // example, a stored user on an untrusted device gets Unknown. finishAffinity then
            // closes the activities below this one in the task.
            AuthFlow authFlow = (userInteractor.hasUserInDB() && trustedDeviceUtil.isDeviceTrusted()) ? AuthFlow.Relogin : AuthFlow.Unknown;
            Intent intent = AuthNewActivity.Companion.getIntent(getContext(), authFlow, "logout");
            getContext().startActivity(intent);
            getView().getActivityContext().finishAffinity();
        } else if (userInteractor.hasUserInDB() && !userInteractor.pinChangeRequired()) {
            // An authorized user with a stored record and no pending PIN change goes straight to
            // the main navigation screen.
            BaseActivity.startActivity(getContext(), NavigationActivity.class);
        } else {
            // Reached when the user is authorized but has no stored user or needs a PIN change.
            // The token is cleared and authentication restarts with the Unknown flow.
            userInteractor.clearToken();
            Intent intent = AuthNewActivity.Companion.getIntent(getContext(), AuthFlow.Unknown, "other");
            getContext().startActivity(intent);
        }
        // Every branch ends by finishing this activity.
        getView().getActivityContext().finish();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        configureInteractor.dispose();
    }
}
