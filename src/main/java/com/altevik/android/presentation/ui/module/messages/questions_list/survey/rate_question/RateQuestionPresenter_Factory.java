/*
 * Builds RateQuestionPresenter for dependency injection from seven providers. The first three
 * supply the constructor arguments, and the other four are set afterwards on the base presenter
 * through BasePresenterImpl_MembersInjector. The constructor and create only store the providers,
 * while every get call asks each provider for a value and returns a new presenter. newInstance
 * offers the constructor step alone, without any of the member injection.
 */
package com.altevik.android.presentation.ui.module.messages.questions_list.survey.rate_question;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.QuestionsInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;
import com.altevik.android.presentation.view_model.mapper.QuestionViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RateQuestionPresenter_Factory implements Factory<RateQuestionPresenter> {
    /**
     * Feeds the constructor together with the next two providers; the last four fields feed member
     * injection only.
     */
    private final Provider<UserInteractor> userInteractorProvider;

    private final Provider<QuestionsInteractor> questionsInteractorProvider;

    private final Provider<QuestionViewModelMapper> questionMapperProvider;

    private final Provider<PermissionsHelper> permissionsHelperProvider;

    private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

    private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

    private final Provider<LogoutListener> logoutListenerProvider;

    /**
     * Stores the providers without calling them, so no dependency is resolved until get runs.
     */
    public RateQuestionPresenter_Factory(
            Provider<UserInteractor> userInteractorProvider,
            Provider<QuestionsInteractor> questionsInteractorProvider,
            Provider<QuestionViewModelMapper> questionMapperProvider,
            Provider<PermissionsHelper> permissionsHelperProvider,
            Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
            Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
            Provider<LogoutListener> logoutListenerProvider) {
        this.userInteractorProvider = userInteractorProvider;
        this.questionsInteractorProvider = questionsInteractorProvider;
        this.questionMapperProvider = questionMapperProvider;
        this.permissionsHelperProvider = permissionsHelperProvider;
        this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
        this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
        this.logoutListenerProvider = logoutListenerProvider;
    }

    @Override
    public RateQuestionPresenter get() {
        // Constructs first and injects afterwards, so the four base fields are still unset while
        // the RateQuestionPresenter constructor runs and cannot be relied on there.
        RateQuestionPresenter instance =
                newInstance(userInteractorProvider.get(), questionsInteractorProvider.get(), questionMapperProvider.get());
        // Each injector call takes a value from its provider at this point; whether the same
        // object comes back on a later get depends on how that provider is scoped.
        BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
        BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
        BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(
                instance, sharedPrefsDataManagerProvider.get());
        BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
        return instance;
    }

    /**
     * Static entry point that wraps the seven providers in a new factory, in the same order as the
     * constructor.
     */
    public static RateQuestionPresenter_Factory create(
            Provider<UserInteractor> userInteractorProvider,
            Provider<QuestionsInteractor> questionsInteractorProvider,
            Provider<QuestionViewModelMapper> questionMapperProvider,
            Provider<PermissionsHelper> permissionsHelperProvider,
            Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
            Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
            Provider<LogoutListener> logoutListenerProvider) {
        return new RateQuestionPresenter_Factory(
                userInteractorProvider,
                questionsInteractorProvider,
                questionMapperProvider,
                permissionsHelperProvider,
                trustedDeviceUtilProvider,
                sharedPrefsDataManagerProvider,
                logoutListenerProvider);
    }

    /**
     * Creates a presenter with only the constructor dependencies; a caller using this directly
     * gets none of the four base fields injected.
     */
    public static RateQuestionPresenter newInstance(
            UserInteractor userInteractor,
            QuestionsInteractor questionsInteractor,
            QuestionViewModelMapper questionMapper) {
        return new RateQuestionPresenter(userInteractor, questionsInteractor, questionMapper);
    }
}
