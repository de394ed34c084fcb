/*
 * Runs a WorkManager job that downloads segments and stores them in FenronorManager, using the
 * base worker's token refresh and secure-token login fallback. startWork chooses a path from saved
 * state: fail at once, fetch the segments, or refresh the token first. getSegments then ends a
 * successful run through loadSecureToken. Factory builds the worker from injected Providers for
 * creation through a ChildWorkerFactory.
 */
package com.altevik.android.presentation.service.sync.fenronor

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.altevik.android.common.prefs.SharedPrefsDataManager
import com.altevik.android.data.fenronor.FenronorManager
import com.altevik.android.domain.interactor.FenronorInteractor
import com.altevik.android.domain.interactor.AuthV2Interactor
import com.altevik.android.domain.interactor.UserInteractor
import com.altevik.android.domain.model.fenronor.FenronorSegmentDomain
import com.altevik.android.presentation.observer.BasePresentationSingleObserver
import com.altevik.android.presentation.service.sync.ChildWorkerFactory
import com.altevik.android.presentation.service.sync.PeriodicSyncWorker
import javax.inject.Provider

/**
 * Loads segments into FenronorManager, refreshing authorization first when the token is not valid.
 */
class GetFenronorSegmentsWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val userInteractor: UserInteractor,
    authV2Interactor: AuthV2Interactor,
    private val fenronorInteractor: FenronorInteractor,
    private val sharedPrefsDataManager: SharedPrefsDataManager,
    private val fenronorManager: FenronorManager
) : BaseRefreshFenronorWorker(
    context,
    workerParams,
    userInteractor,
    authV2Interactor,
    sharedPrefsDataManager
) {

    private fun getSegments(completer: CallbackToFutureAdapter.Completer<Result>) {
        fenronorInteractor.getFenronorSegments(object :
            BasePresentationSingleObserver<List<FenronorSegmentDomain>>() {
            // The segments are stored before loadSecureToken runs, and that call sets the final
            // result. A later failure inside it therefore cannot undo the stored segments.
            override fun onSuccess(t: List<FenronorSegmentDomain>) {
                fenronorManager.setSegments(t)
                loadSecureToken(completer)
            }

            // Errors go to the base handleError, which may refresh the token, retry, or fail.
            override fun onError(e: Throwable) = handleError(e, completer)
        })
    }

    override fun startWork(): ListenableFuture<Result> {
        // With no network the result is returned at once, without a future or any request. The
        // same cap applies: attempts 0 to 4 retry and attempt 5 onward fails.
        if (!PeriodicSyncWorker.isNetworkAvailable(applicationContext)) {
            val result: Result = if (runAttemptCount < 5) Result.retry() else Result.failure()
            return Futures.immediateFuture(result)
        }
        // The returned string serves as the future's debug label.
        return CallbackToFutureAdapter.getFuture { completer ->
            when {
                // The base worker sets this flag when a secure-token login cannot succeed. It is
                // checked first so that no request is made.
                sharedPrefsDataManager.isRefreshFailed() -> {
                    completer.set(Result.failure())
                    "user is not authorized"
                }
                userInteractor.isUserAuthorizedTokenValid -> {
                    getSegments(completer)
                    "try to confirm"
                }
                else -> {
                    // A refresh result of 1 ends in retry, so WorkManager calls startWork again.
                    // On that run the valid-token branch can fetch the segments.
                    refreshToken(completer)
                    "try to refresh token"
                }
            }
        }
    }

    class Factory(
        private val context: Provider<Context>,
        private val userInteractor: Provider<UserInteractor>,
        private val authV2Interactor: Provider<AuthV2Interactor>,
        private val fenronorInteractor: Provider<FenronorInteractor>,
        private val sharedPrefsDataManager: Provider<SharedPrefsDataManager>,
        private val fenronorManager: Provider<FenronorManager>
    ) : ChildWorkerFactory<GetFenronorSegmentsWorker> {
        /**
         * Each dependency is taken from its Provider when the worker is created, which gives one
         * worker per WorkerParameters.
         */
        override fun create(params: WorkerParameters): GetFenronorSegmentsWorker {
            return GetFenronorSegmentsWorker(
                context.get(),
                params,
                userInteractor.get(),
                authV2Interactor.get(),
                fenronorInteractor.get(),
                sharedPrefsDataManager.get(),
                fenronorManager.get()
            )
        }
    }
}
