/*
 * Runs a WorkManager job that reports a received push notification id to the server and hands its
 * outcome back through a ListenableFuture built with CallbackToFutureAdapter. startWork checks the
 * network and the stored auth state, then either confirms the id or refreshes the access token
 * first. A refresh never confirms in the same run; it ends in retry or failure, and a later run
 * does the confirming. When the refresh fails with TOKEN_EXPIRED or NOT_AUTHORIZED, the worker
 * falls back to a login with the stored secure token, and after a successful confirmation it may
 * fetch and store such a token. The static isRefreshingToken flag is claimed before a refresh
 * triggered by a confirmation error and is cleared when any refresh stream ends.
 */
package com.altevik.android.presentation.service.sync;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.data.exception.ApiException;
import com.altevik.android.domain.interactor.AuthV2Interactor;
import com.altevik.android.domain.interactor.NotificationInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor;
import com.altevik.android.domain.model.UserModel;
import com.altevik.android.presentation.observer.BasePresentationCompletableObserver;
import com.altevik.android.presentation.observer.BasePresentationSingleObserver;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;
import java.util.HashMap;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

/**
 * Воркер, который выполняется при получении пуш-уведомления.
 * Получает id уведомления и пытается отправить его серверу.
 * Если не получается - планирует новый запуск Воркера.
 * Если получается - отправляет событие аналитики.
 */
public class PushConfirmationWorker extends ListenableWorker {
    /**
     * Resolves each provider once, when the factory is built, so every worker it creates gets
     * those same instances; create only pairs them with WorkManager's per-run parameters.
     */
    public static class Factory implements ChildWorkerFactory<PushConfirmationWorker> {
        private final Context context;
        private final NotificationInteractor notificationInteractor;
        private final UserInteractor userInteractor;
        private final AuthV2Interactor authV2Interactor;
        private final SharedPrefsDataManager sharedPrefDataManager;

        @NotNull
        @Override
        public PushConfirmationWorker create(@NotNull WorkerParameters params) {
            return new PushConfirmationWorker(
                    context,
                    params,
                    notificationInteractor,
                    userInteractor,
                    authV2Interactor,
                    sharedPrefDataManager
            );
        }

        public Factory(
                Provider<Context> contextProvider,
                Provider<NotificationInteractor> notificationInteractorProvider,
                Provider<UserInteractor> userInteractorProvider,
                Provider<AuthV2Interactor> authV2InteractorProvider,
                Provider<SharedPrefsDataManager> sharedPrefDataManagerProvider) {
            this.context = contextProvider.get();
            this.notificationInteractor = notificationInteractorProvider.get();
            this.userInteractor = userInteractorProvider.get();
            this.authV2Interactor = authV2InteractorProvider.get();
            this.sharedPrefDataManager = sharedPrefDataManagerProvider.get();
        }
    }

    @NonNull
    private HashMap<String, Object> getParams(String id) {
        final HashMap<String, Object> params = new HashMap<>();
        params.put("notification_id", id);
        return params;
    }

    private final String TAG = "PushConfirmationWorker";

    private final NotificationInteractor notificationInteractor;
    private final UserInteractor userInteractor;
    private final AuthV2Interactor authV2Interactor;
    private final SharedPrefsDataManager sharedPrefsDataManager;

    /**
     * Holds the latest refresh subscription so the result and error handlers can dispose it after
     * completing the future; each refreshToken call overwrites it.
     */
    private Disposable tokenRefreshDisposable;

    public PushConfirmationWorker(
            @NonNull Context context,
            @NonNull WorkerParameters workerParams,
            NotificationInteractor notificationInteractor,
            UserInteractor userInteractor,
            AuthV2Interactor authV2Interactor,
            SharedPrefsDataManager sharedPrefsDataManager) {
        super(context, workerParams);
        this.notificationInteractor = notificationInteractor;
        this.userInteractor = userInteractor;
        this.authV2Interactor = authV2Interactor;
        this.sharedPrefsDataManager = sharedPrefsDataManager;
    }

    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        // The id is whatever the enqueuer put in the input data; it is null when absent and is
        // passed on unchecked.
        final String id = getInputData().getString("id");
        Timber.tag(TAG).d("startWork %s", id);

        // если сеть недоступна, ничего не делаем и повторяем позже (не более 5 попыток)
        if (!PeriodicSyncWorker.isNetworkAvailable(getApplicationContext())) {
            Timber.tag(TAG).d("Network is not available");
            // getRunAttemptCount is 0 on the first run, so counts 0 to 4 retry and the sixth run
            // (count 5) fails for good.
            Result result = getRunAttemptCount() < 5 ? Result.retry() : Result.failure();
            return Futures.immediateFuture(result);
        }


        // The lambda runs immediately, and each branch must reach completer.set; the first set
        // decides the result and later ones are ignored. The returned string only labels the
        // future for debugging.
        return CallbackToFutureAdapter.getFuture(completer -> {
            // loginBySecureToken sets this flag when no usable secure token exists, so from then
            // on every run fails at once without calling the server.
            if (sharedPrefsDataManager.isRefreshFailed()) {
                completer.set(Result.failure());
                return "user is not authorized";
            } else if (userInteractor.isUserAuthorizedTokenValid()) { // если токен пользователя действителен
                confirmNotificationReceived(completer, id);
                return "try to confirm";
            } else {
                // An invalid token is refreshed first. This run then ends in retry or failure,
                // never in a confirmation.
                refreshToken(completer);
                return "try to refresh token";
            }
        });
    }

    /**
     * Обновляет токен; по результату планирует повторный запуск Worker или завершает его с ошибкой
     */
    private void refreshToken(CallbackToFutureAdapter.Completer<Result> completer) {
        // Results are observed on the io scheduler. doFinally runs after success, after an error
        // or on disposal, so the shared isRefreshingToken flag is released on every path,
        // including the claim made in confirmNotificationReceived.
        tokenRefreshDisposable = userInteractor.refreshToken("push_confirmation")
                .observeOn(Schedulers.io())
                .doFinally(() -> BaseAuthorizeInteractor.isRefreshingToken.set(false))
                .subscribe(
                        result -> handleRefreshResult(result, completer),
                        t -> handleRefreshError(t, completer)
                );
    }

    /**
     * A null or already disposed subscription is skipped, so both handlers can call this
     * unconditionally.
     */
    private void disposeTokenRefreshDisposable() {
        if (tokenRefreshDisposable != null && !tokenRefreshDisposable.isDisposed()) {
            tokenRefreshDisposable.dispose();
        }
    }

    /**
     * Maps the interactor's numeric result onto the worker result: 1 schedules a retry and 2 fails
     * the work. Disposing after completion still lets doFinally clear the refresh flag.
     */
    private void handleRefreshResult(int result, CallbackToFutureAdapter.Completer<Result> completer) {
        if (result == 1) {
            completer.set(Result.retry());
        } else if (result == 2) {
            completer.set(Result.failure());
        }
        disposeTokenRefreshDisposable();
    }

    /**
     * An expired or unauthorized refresh falls back to a secure-token login. Any other API error,
     * or a non-API error such as a network failure, retries until the fifth attempt, as in
     * startWork.
     */
    private void handleRefreshError(Throwable throwable, CallbackToFutureAdapter.Completer<Result> completer) {
        if (throwable instanceof ApiException) {
            ApiException apiException = ((ApiException) throwable);
            if ("TOKEN_EXPIRED".equals(apiException.code) || "NOT_AUTHORIZED".equals(apiException.code)) {
                loginBySecureToken(completer);
            } else {
                completer.set(getRunAttemptCount() < 5 ? Result.retry() : Result.failure());
            }
        } else {
            completer.set(getRunAttemptCount() < 5 ? Result.retry() : Result.failure());
        }
        disposeTokenRefreshDisposable();
    }

    private void confirmNotificationReceived(CallbackToFutureAdapter.Completer<Result> completer, String id) {
        BasePresentationCompletableObserver observer = new BasePresentationCompletableObserver() {
            @Override
            public void onComplete() {
                Timber.tag(TAG).d("onComplete %s", id);
                // The future is completed inside loadSecureToken, not here. The success event is
                // sent right after that call, whatever loadSecureToken later decides.
                loadSecureToken(completer);
                sendConfirmSuccessEvent(id);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // при истёкшем токене обновляем его, иначе планируем перезапуск воркера
                if (!(throwable instanceof UnknownHostException) && throwable instanceof ApiException) {
                    String errorCode = ((ApiException) throwable).code;
                    if (("TOKEN_EXPIRED".equals(errorCode) || "NOT_AUTHORIZED".equals(errorCode))
                            && BaseAuthorizeInteractor.isRefreshingToken.compareAndSet(false, true)) {
                        refreshToken(completer);
                        return;
                    }
                }

                Timber.tag(TAG).d("onError %s %s", id, throwable.getMessage());
                // The error event is sent only from the sixth run (count 5) on, together with
                // failure; earlier runs retry without an event.
                if (getRunAttemptCount() < 5) {
                    completer.set(Result.retry());
                } else {
                    sendConfirmErrorEvent(id);
                    completer.set(Result.failure());
                }
                Result result = getRunAttemptCount() < 5 ? Result.retry() : Result.failure();
                completer.set(result);
            }
        };

        notificationInteractor.reportNotificationReceive(id, observer);
    }

    /**
     * Если защищённый токен ещё не сохранён и у пользователя есть телефон, запрашивает и сохраняет его
     */
    private void loadSecureToken(CallbackToFutureAdapter.Completer<Result> completer) {
        // A token is requested only when none is stored and the user has a phone; otherwise the
        // work succeeds at once.
        if (sharedPrefsDataManager.getSecureToken() == null && userInteractor.isUserWithPhone()) {
            authV2Interactor.getBiometryLoginToken(new BasePresentationSingleObserver<String>() {
                @Override
                public void onSuccess(String token) {
                    // An existing biometric token is replaced with the same new value; if none was
                    // set, it stays unset.
                    sharedPrefsDataManager.setSecureToken(token);
                    //если пользователь привязал биометрию при включении, то нужно обновить токен
                    if(sharedPrefsDataManager.getSecureBiometricToken() != null) {
                        sharedPrefsDataManager.setSecureBiometricToken(token);
                    }
                    // The interactor is disposed before completing in both callbacks. An API error
                    // while fetching the token still ends in success, because the confirmation
                    // already went through.
                    authV2Interactor.dispose();
                    completer.set(Result.success());
                }

                @Override
                public void onApiError(ApiException e) {
                    authV2Interactor.dispose();
                    completer.set(Result.success());
                }
            });
        } else {
            completer.set(Result.success());
        }
    }

    private void loginBySecureToken(CallbackToFutureAdapter.Completer<Result> completer) {
        // A null or empty token cannot be used, so the refresh-failed flag is set and startWork
        // fails every later run immediately.
        String secureToken = sharedPrefsDataManager.getSecureToken();
        if (secureToken == null || secureToken.isEmpty()) {
            sharedPrefsDataManager.setRefreshFailed(true);
            completer.set(Result.failure());
            return;
        }

        // A successful login yields retry so that a later run tries the confirmation again; any
        // API error fails the work. USER_BIOMETRIC_DEVICE_NOT_REGISTERED also clears the stored
        // secure token and sets the refresh-failed flag, so later runs stop early.
        authV2Interactor.biometryLogin(secureToken, new BasePresentationSingleObserver<UserModel>() {
            @Override
            public void onSuccess(UserModel userModel) {
                completer.set(Result.retry());
            }

            @Override
            public void onApiError(ApiException error) {
                if ("USER_BIOMETRIC_DEVICE_NOT_REGISTERED".equals(error.code)) {
                    sharedPrefsDataManager.setSecureToken(null);
                    sharedPrefsDataManager.setRefreshFailed(true);
                }
                completer.set(Result.failure());
            }
        });
    }

    private void sendConfirmErrorEvent(String id) {
        AnalyticUtilsImpl.getInstance().sendEvent("e_notif_notification_confirm_error", getParams(id));
    }

    private void sendConfirmSuccessEvent(String id) {
        AnalyticUtilsImpl.getInstance().sendEvent("e_notif_notification_confirm_success", getParams(id));
    }
}
