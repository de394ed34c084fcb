/*
 * Builds SurveySuccessViewModel instances for Dagger. get() constructs the model from the current
 * Application, then sets its FenronorLogger through BaseViewModel_MembersInjector, so the logger
 * is in place before the instance is returned.
 */
package com.altevik.android.presentation.ui.module.messages.survey_success;

import android.app.Application;

import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.presentation.ui.module.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveySuccessViewModel_Factory implements Factory<SurveySuccessViewModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<FenronorLogger> fenronorLoggerProvider;

    @Override
    public SurveySuccessViewModel get() {
        SurveySuccessViewModel newInstance = newInstance(this.applicationProvider.get());
        // The logger is set only after construction, so the SurveySuccessViewModel constructor
        // cannot rely on it; each get() call pulls fresh values from both providers.
        BaseViewModel_MembersInjector.injectFenronorLogger(newInstance, this.fenronorLoggerProvider.get());
        return newInstance;
    }

    public SurveySuccessViewModel_Factory(Provider<Application> applicationProvider, Provider<FenronorLogger> fenronorLoggerProvider) {
        this.applicationProvider = applicationProvider;
        this.fenronorLoggerProvider = fenronorLoggerProvider;
    }

    public static SurveySuccessViewModel_Factory create(Provider<Application> applicationProvider, Provider<FenronorLogger> fenronorLoggerProvider) {
        return new SurveySuccessViewModel_Factory(applicationProvider, fenronorLoggerProvider);
    }

    /**
     * Only constructs the model; a caller using this alone gets an instance whose logger has not
     * been set by this factory.
     */
    public static SurveySuccessViewModel newInstance(Application application) {
        return new SurveySuccessViewModel(application);
    }
}
