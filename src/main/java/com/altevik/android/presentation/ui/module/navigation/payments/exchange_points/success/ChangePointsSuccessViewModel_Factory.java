/*
 * Produces ChangePointsSuccessViewModel instances for Dagger. get() creates the view model from
 * the Application provider and then injects a FenronorLogger through
 * BaseViewModel_MembersInjector, so the logger arrives only after construction. Every get() reads
 * both providers again and yields a separate instance. The static create and newInstance helpers
 * let callers build the factory, or the view model alone, without the logger step.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.success;

import android.app.Application;

import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.presentation.ui.module.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePointsSuccessViewModel_Factory implements Factory<ChangePointsSuccessViewModel> {
    private final Provider<Application> applicationProvider;

    private final Provider<FenronorLogger> fenronorLoggerProvider;

    public ChangePointsSuccessViewModel_Factory(Provider<Application> applicationProvider,
                                                Provider<FenronorLogger> fenronorLoggerProvider) {
        this.applicationProvider = applicationProvider;
        this.fenronorLoggerProvider = fenronorLoggerProvider;
    }

    @Override
    public ChangePointsSuccessViewModel get() {
        ChangePointsSuccessViewModel instance = newInstance(applicationProvider.get());
        BaseViewModel_MembersInjector.injectFenronorLogger(instance, fenronorLoggerProvider.get());
        return instance;
    }

    public static ChangePointsSuccessViewModel_Factory create(Provider<Application> applicationProvider,
            Provider<FenronorLogger> fenronorLoggerProvider) {
        return new ChangePointsSuccessViewModel_Factory(applicationProvider, fenronorLoggerProvider);
    }

    public static ChangePointsSuccessViewModel newInstance(Application application) {
        return new ChangePointsSuccessViewModel(application);
    }
}
