/*
 * Decides where the app goes after the splash. Navigation needs animFinished, set when the
 * activity calls splashActivityFinished, and a remote-config version value, which is refreshed by
 * a fetch started in onPostAttach. handleAppVersion is called from the fetch callbacks, from a
 * 2-second timer and from splashActivityFinished, but does nothing until animFinished is true. The
 * first call after that either shows the update dialog (request code 241) or opens the next
 * screen, and nextScreenOpened makes later calls do nothing. Section sync runs alongside this, and
 * its errors are ignored.
 */
package com.altevik.android.presentation.ui.module.auth.splash;

import android.content.Context;
import android.content.Intent;

import com.altevik.android.R;
import com.altevik.android.common.navigation.OkkoDriverContractKt;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.data.exception.ApiException;
import com.altevik.android.domain.interactor.ConfigureInteractor;
import com.altevik.android.domain.interactor.OkkoDriverInteractor;
import com.altevik.android.domain.interactor.SectionsInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.presentation.dialog.bottom_sheet.ConfirmActionDialog;
import com.altevik.android.presentation.observer.BasePresentationCompletableObserver;
import com.altevik.android.presentation.observer.BasePresentationSingleObserver;
import com.altevik.android.presentation.toolbox.util.RemoteConfigUtils;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.module.auth.onboarding.OnboardingActivity;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.base.dialog.BaseDialogInterface;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;
import com.altevik.android.presentation.ui.module.new_auth.AuthFlow;
import com.altevik.android.presentation.ui.module.new_auth.AuthNewActivity;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class SplashPresenter extends BasePresenterImpl<SplashContract.View> implements SplashContract.Presenter {

    private final ConfigureInteractor configureInteractor;
    private final SectionsInteractor sectionsInteractor;

    private final TrustedDeviceUtil trustedDeviceUtil;
    private final OkkoDriverInteractor okkoDriverInteractor;
    /**
     * The local build number compared with the remote value. A remote value above it triggers the
     * update dialog.
     */
    private final int appVersion = 8893;
    /**
     * Holds -1 until it is read from remote config in onPostAttach. Since -1 is not above
     * appVersion, it leads to the next screen if no value is ever read.
     */
    private int appVersionFromConfig = -1;
    /**
     * Set by splashActivityFinished. handleAppVersion acts only once it is true.
     */
    private boolean animFinished;
    /**
     * Set as soon as navigation or the update dialog is chosen, so repeated calls cannot open a
     * second screen.
     */
    private boolean nextScreenOpened;
    /**
     * Timer that calls handleAppVersion again after 2 s. It is created in onPostAttach and
     * disposed when a decision is made or on detach.
     */
    private Disposable firabaseTimeoutDisposable;

    public SplashPresenter(ConfigureInteractor configureInteractor,
                           UserInteractor userInteractor,
                           SectionsInteractor sectionsInteractor,
                           TrustedDeviceUtil trustedDeviceUtil,
                           OkkoDriverInteractor okkoDriverInteractor) {
        // userInteractor goes to the base presenter, and openNextScreen uses it through the
        // inherited userInteractor.
        super(userInteractor);
        this.configureInteractor = configureInteractor;
        this.sectionsInteractor = sectionsInteractor;
        this.trustedDeviceUtil = trustedDeviceUtil;
        this.okkoDriverInteractor = okkoDriverInteractor;
    }

    @Override
    public void saveWebclientFingerprint(String webclientFingerprint) {
        configureInteractor.saveWebclientFingerprint(webclientFingerprint);
    }

    @Override
    public void onPostAttach() {
        // инициализация пользовательского свойства crashlytics
        configureInteractor.initCrashlyticUserProperty();

        // записываем в аналитику событие открытия приложения
        AnalyticUtilsImpl.getInstance().sendEvent("app_open");

        // The cached value is read first, so a decision is possible even if the fetch never calls
        // back.
        appVersionFromConfig = (int) RemoteConfigUtils.getInstance().getLong("aos_prod_app_version");

        Timber.tag("SplashPresenter").d("Cashed current_version_code = %d, remote_ver_code = %d", appVersion, appVersionFromConfig);

        // Every fetch outcome calls handleAppVersion. Only onComplete refreshes the value first,
        // so cancel and error keep the cached one.
        RemoteConfigUtils.getInstance().fetchAndActivate(new RemoteConfigUtils.FetchCallback() {
            @Override
            public void onCancel() {
                handleAppVersion();
            }

            @Override
            public void onError(Exception exception) {
                handleAppVersion();
            }

            @Override
            public void onComplete() {
                appVersionFromConfig = (int) RemoteConfigUtils.getInstance().getLong("aos_prod_app_version");

                Timber.tag("SplashPresenter").d("current_version_code = %d, remote_ver_code = %d", appVersion, appVersionFromConfig);

                handleAppVersion();
            }
        });

        // Calls handleAppVersion again after 2000 ms, independent of the fetch.
        firabaseTimeoutDisposable =  Completable.complete()
                .delay(2000, TimeUnit.MILLISECONDS)
                .subscribe(() -> handleAppVersion());

        syncSections();
    }

    /**
     * синхронизитрует список активных разделов с сервером
     */
    private void syncSections() {
        Timber.i("syncSections");
        // The string argument is passed as written. Both error hooks are empty, so sync failures
        // never hold up the splash.
        sectionsInteractor.saveSections("8.8.93(huawei)", new BasePresentationCompletableObserver(this) {
            @Override
            public void onNetworkConnectionError(Throwable e) {
                //nothing to do
            }

            @Override
            public void onApiError(ApiException e) {
                //nothing to do

            }
        });
    }

    @Override
    public void onDialogDismiss(BaseDialogInterface dialog) {
        // диалог обновления приложения
        if (dialog.getRequestCode() == 241) {
            // nextScreenOpened is already set when this dialog shows, so no other screen can open.
            // Dismissing it finishes the splash.
            getView().getActivityContext().finish();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Disposing here stops the timer from calling handleAppVersion after detach.
        disposeFirabaseTimeoutDisposable();
    }

    /**
     * Запускаем основной флоу и обрабатываем версию приложения, полученную из конфига
     */
    private void handleAppVersion() {
        if (animFinished) {
            if (!firabaseTimeoutDisposable.isDisposed()) {
                firabaseTimeoutDisposable.dispose();
            }

            // Example: a remote value of 8894 is above 8893, so the update dialog shows once. A
            // value of 8893 or the initial -1 opens the next screen. Once nextScreenOpened is
            // true, both branches do nothing.
            if (!nextScreenOpened && appVersionFromConfig <= appVersion) {
                openNextScreen();
            } else {
                if (!nextScreenOpened) {
                    nextScreenOpened = true;
                    getView().showDialog(ConfirmActionDialog.newInstance(241,
                            getContext().getString(R.string.title_updating),
                            getContext().getString(R.string.text_update_app),
                            null,
                            getContext().getString(R.string.title_do_update)));
                }
            }
        }
    }

    @Override
    public void splashActivityFinished() {
        // Marks the splash done and makes the decision at once with whatever version value is
        // known.
        animFinished = true;

        handleAppVersion();
    }

    /**
     * Открытие следующего экрана: онбординга или навигации в зависимости от первого запуска.
     * Или авторизация
     */
    private void openNextScreen() {
        // Requires an attached, live view. The flag is set and the timer disposed before any
        // branch, so no path can open a second screen.
        if (!nextScreenOpened && isViewAttached() && getContext() != null) {
            if (!getView().isDead()) {
                nextScreenOpened = true;
                disposeFirabaseTimeoutDisposable();

                // On first run the tutorial is marked done before onboarding opens, so the next
                // launch skips onboarding.
                if (configureInteractor.isTutorialCompleted()) {
                    boolean isUserHasDbInfo = userInteractor.hasUserInDB();

                    if (!userInteractor.isUserAuthorized()) {
                        // Relogin needs both a stored user and a trusted device. Otherwise the
                        // Unknown flow is used.
                        AuthFlow flow = (isUserHasDbInfo && trustedDeviceUtil.isDeviceTrusted())
                                ? AuthFlow.Relogin
                                : AuthFlow.Unknown;
                        Intent intent = AuthNewActivity.Companion.getIntent(getContext(), flow, "logout");

                        getContext().startActivity(intent);
                        // finishAffinity also closes the activities below the splash in this task.
                        getView().getActivityContext().finishAffinity();
                        finalizeOpeningNewScreen();
                    }
                    else
                    {
                        // An authorized user reaches the main flow only with a stored user and no
                        // required PIN change. Otherwise the token is cleared and auth starts
                        // again with the Unknown flow.
                        if (isUserHasDbInfo && !userInteractor.pinChangeRequired())
                        {
                            openMainScreen();
                        }
                        else
                        {
                            //Логинимся
                            userInteractor.clearToken();

                            Intent intent = AuthNewActivity.Companion.getIntent(getContext(), AuthFlow.Unknown, "other");

                            getContext().startActivity(intent);
                            finalizeOpeningNewScreen();
                        }
                    }

                } else {
                    configureInteractor.setTutorialCompleted(true);
                    BaseActivity.startActivity(getContext(), OnboardingActivity.class);
                    finalizeOpeningNewScreen();
                }

            }
        }
    }

    private void openMainScreen(){
        // The count arrives asynchronously, and the splash finishes only inside these callbacks. A
        // count above 0 opens the OkkoDriver flow. Zero or an error opens NavigationActivity.
        okkoDriverInteractor.getTotallyLoggedInDriversCount(new BasePresentationSingleObserver<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                if (integer > 0){
                    openOkkoDriver();
                }else{
                    openFishka();
                }
                finalizeOpeningNewScreen();
            }

            @Override
            public void onError(Throwable e) {
                openFishka();
                finalizeOpeningNewScreen();
            }
        });
    }

    private void openFishka(){
        Intent intent = new Intent(getContext(), NavigationActivity.class);
        // The action comes from the activity's current intent, which onNewIntent keeps up to date.
        // openScan preselects the payments tab through the selected_item extra.
        if ("openScan".equals(getView().getActivityContext().getIntent().getAction())) {
            intent.putExtra("selected_item", R.id.bnmi_bottom_nav_payments);
        }
        getContext().startActivity(intent);
    }

    private void openOkkoDriver(){
        Context context = getContext();
        OkkoDriverContractKt.launchOkkoDriverMain(context, false, false, false);

        // The stored full deep link value is cleared after the launch.
        sharedPrefsDataManager.setFullDeepLinkValue(null);
    }

    /**
     * Действия при переходе на новый экран
     */
    private void finalizeOpeningNewScreen(){
        // Replaces the default transition with a fade, then closes the splash.
        getView().getActivityContext().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        getView().getActivityContext().finish();
    }

    /**
     * отключим таймаут таймер для firebase
     */
    private void disposeFirabaseTimeoutDisposable(){
        // The isDisposed check lets this run more than once; both openNextScreen and onDetach call
        // it.
        if (!firabaseTimeoutDisposable.isDisposed()){
            firabaseTimeoutDisposable.dispose();
        }
    }
}
