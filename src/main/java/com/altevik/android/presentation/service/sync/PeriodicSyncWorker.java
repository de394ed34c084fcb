/*
 * Background worker that syncs dictionaries through SyncInteractor, but only when the active
 * network reports internet capability. Without a network, startWork returns an immediate retry or
 * failure and never calls the interactor. Otherwise it bridges the interactor's completable
 * callbacks into a ListenableFuture through CallbackToFutureAdapter. The nested Factory implements
 * ChildWorkerFactory and passes one Context and one interactor to every worker it creates.
 */
package com.altevik.android.presentation.service.sync;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.annotation.NonNull;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.altevik.android.domain.interactor.SyncInteractor;
import com.altevik.android.presentation.observer.BasePresentationCompletableObserver;

import javax.inject.Inject;
import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public class PeriodicSyncWorker extends ListenableWorker {

    private final String TAG = "PeriodicSyncWorker";
    private final SyncInteractor syncInteractor;

    public PeriodicSyncWorker(@NonNull Context context, @NonNull WorkerParameters workerParams, SyncInteractor
            syncInteractor) {
        super(context, workerParams);
        this.syncInteractor = syncInteractor;
    }

    /**
     * The completer is set exactly once, by onComplete or onError. The returned observer becomes
     * the adapter's debug tag.
     */
    private Object doSyncWork(CallbackToFutureAdapter.Completer<Result> completer) {
        BasePresentationCompletableObserver observer = new BasePresentationCompletableObserver() {
            @Override
            public void onComplete() {
                completer.set(Result.success());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // getRunAttemptCount starts at 0, so runs with counts 0 to 4 ask for a retry and
                // the run with count 5 fails. That allows at most six runs in total.
                Result result = getRunAttemptCount() < 5 ? Result.retry() : Result.failure();
                completer.set(result);
            }
        };

        syncInteractor.syncDictionaries(observer);

        return observer;
    }


    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        boolean networkAvailable = isNetworkAvailable(getApplicationContext());
        if (!networkAvailable) {
            Timber.tag(TAG).d("Network is not available");
            // This uses the same five-attempt threshold as a sync error, returned as an already
            // completed future.
            return Futures.immediateFuture(getRunAttemptCount() < 5 ? Result.retry() : Result.failure());
        } else {
            return CallbackToFutureAdapter.getFuture(
                    completer -> doSyncWork(completer)
            );
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            // The result is true for any active network with the INTERNET capability. It is false
            // when there is no connectivity service or no capabilities are available for the
            // active network.
            Network activeNetwork = connectivityManager.getActiveNetwork();
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
            boolean haveConnectedWifi = false;

            if (networkCapabilities != null) {
                haveConnectedWifi = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            }
            return haveConnectedWifi;
        }

        return false;
    }

    public static class Factory implements ChildWorkerFactory<PeriodicSyncWorker> {

        private final Context context;
        private final SyncInteractor syncInteractor;

        @Inject
        public Factory(Provider<Context> context, Provider<SyncInteractor> syncInteractor) {
            // Both providers are resolved once, in the constructor, so every worker this Factory
            // creates shares the same Context and interactor instances.
            this.context = context.get();
            this.syncInteractor = syncInteractor.get();
        }

        @NotNull
        @Override
        public PeriodicSyncWorker create(@NotNull WorkerParameters parameters) {
            return new PeriodicSyncWorker(context, parameters, syncInteractor);
        }
    }

}
