/*
 * Builds PartnerRulesViewModel instances for Dagger from two providers. get() constructs the view
 * model with an Application, then hands it a FenronorLogger through the base view model injector.
 * Each get() call pulls fresh values from both providers and returns a new instance. create and
 * the constructor only store the providers.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.partner_rules;

import android.app.Application;

import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.presentation.ui.module.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartnerRulesViewModel_Factory implements Factory<PartnerRulesViewModel> {
    private final Provider<Application> applicationProvider;

    private final Provider<FenronorLogger> fenronorLoggerProvider;

    public PartnerRulesViewModel_Factory(Provider<Application> applicationProvider,
                                         Provider<FenronorLogger> fenronorLoggerProvider) {
        this.applicationProvider = applicationProvider;
        this.fenronorLoggerProvider = fenronorLoggerProvider;
    }

    @Override
    public PartnerRulesViewModel get() {
        PartnerRulesViewModel instance = newInstance(applicationProvider.get());
        // The logger is set only after construction, so it is not yet present while the view
        // model's constructor runs.
        BaseViewModel_MembersInjector.injectFenronorLogger(instance, fenronorLoggerProvider.get());
        return instance;
    }

    public static PartnerRulesViewModel_Factory create(Provider<Application> applicationProvider,
                                                       Provider<FenronorLogger> fenronorLoggerProvider) {
        return new PartnerRulesViewModel_Factory(applicationProvider, fenronorLoggerProvider);
    }

    public static PartnerRulesViewModel newInstance(Application application) {
        return new PartnerRulesViewModel(application);
    }
}
