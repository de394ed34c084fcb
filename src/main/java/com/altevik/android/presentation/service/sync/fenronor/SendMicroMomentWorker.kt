/*
 * Runs as a WorkManager job that sends a micro moment, built from input data, through the fenronor
 * interactor. Without network it returns retry while runAttemptCount is below 5 and failure after
 * that. With network it completes a CallbackToFutureAdapter future in one of three ways: failing
 * on a stored refresh failure, sending when the user token is valid, or calling the inherited
 * refreshToken otherwise. A successful send hands the completer to loadSecureToken, and an error
 * hands it to handleError.
 */
package com.altevik.android.presentation.service.sync.fenronor

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.altevik.android.common.prefs.SharedPrefsDataManager
import com.altevik.android.domain.interactor.FenronorInteractor
import com.altevik.android.domain.interactor.AuthV2Interactor
import com.altevik.android.domain.interactor.UserInteractor
import com.altevik.android.presentation.observer.BasePresentationSingleObserver
import com.altevik.android.presentation.service.sync.ChildWorkerFactory
import com.altevik.android.presentation.service.sync.PeriodicSyncWorker
import javax.inject.Provider

class SendMicroMomentWorker(
        context: Context,
        workerParams: WorkerParameters,
        private val userInteractor: UserInteractor,
        authV2Interactor: AuthV2Interactor,
        private val fenronorInteractor: FenronorInteractor,
        private val sharedPrefsDataManager: SharedPrefsDataManager
) : BaseRefreshFenronorWorker(context, workerParams, userInteractor, authV2Interactor, sharedPrefsDataManager) {

    /**
     * Resolves each Provider when create is called, passing the values in the order the worker
     * constructor expects.
     */
    class Factory(
            private val context: Provider<Context>,
            private val userInteractor: Provider<UserInteractor>,
            private val authV2Interactor: Provider<AuthV2Interactor>,
            private val fenronorInteractor: Provider<FenronorInteractor>,
            private val sharedPrefsDataManager: Provider<SharedPrefsDataManager>
    ) : ChildWorkerFactory<SendMicroMomentWorker> {
        override fun create(workerParams: WorkerParameters): SendMicroMomentWorker {
            return SendMicroMomentWorker(
                    context.get(),
                    workerParams,
                    userInteractor.get(),
                    authV2Interactor.get(),
                    fenronorInteractor.get(),
                    sharedPrefsDataManager.get()
            )
        }
    }


    private fun sendMicroMoment(completer: CallbackToFutureAdapter.Completer<Result>) {
        // Absent keys fall back to an empty string for campaign and stringValue and to -1 for
        // numericValue, so the interactor is called even with empty input data. For example, no
        // input sends ("", "", -1).
        val campaign = inputData.getString("campaign") ?: ""
        val stringValue = inputData.getString("stringValue") ?: ""
        val numericValue = inputData.getInt("numericValue", -1)

        // The observer is passed to the interactor rather than subscribed here, so the work
        // finishes only when the interactor delivers onSuccess or onError to it.
        fenronorInteractor.sendMicroMoment(
                campaign,
                stringValue,
                numericValue,
                object: BasePresentationSingleObserver<Any>() {
                    override fun onSuccess(t: Any) {
                        loadSecureToken(completer)
                    }

                    override fun onError(e: Throwable) {
                        handleError(e, completer)
                    }

                }
        )
    }

    /**
     * runAttemptCount starts at 0, so an offline worker retries on runs 0 through 4 and fails on
     * the sixth run.
     */
    override fun startWork(): ListenableFuture<Result> {
        return if (PeriodicSyncWorker.isNetworkAvailable(
                        applicationContext)
        ) {
            // Each branch yields a string that serves only as the future's debug label; the
            // outcome is set through completer.
            CallbackToFutureAdapter.getFuture { completer ->
                when {
                    // This check comes before token validity, so a recorded refresh failure fails
                    // the work without sending anything.
                    sharedPrefsDataManager.isRefreshFailed() -> {
                        completer.set(Result.failure())

                        "user is not authorized"
                    }

                    userInteractor.isUserAuthorizedTokenValid -> {
                        sendMicroMoment(completer)
                        "try to confirm"
                    }

                    else -> {
                        refreshToken(completer)
                        "try to refresh token"
                    }
                }
            }
        } else if (
                runAttemptCount < 5
        ) Futures.immediateFuture(
                Result.retry())
        else Futures.immediateFuture(Result.failure())

    }
}
