/*
 * Runs as a WorkManager job that uploads report items stored as JSON in a file whose URI arrives
 * in the worker's input data. startWork first checks connectivity and retries a few times before
 * failing. It then picks a branch from stored state: it gives up when the token refresh is flagged
 * as failed, sends the report when the token is valid, and refreshes the token otherwise. Each
 * branch receives the same completer, so whichever step finishes sets the job's result. sendReport
 * reads and parses the file, calls the interactor, and on success deletes the file before passing
 * the completer to loadSecureToken.
 */
package com.altevik.android.presentation.service.sync.fenronor

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.altevik.android.common.prefs.SharedPrefsDataManager
import com.altevik.android.domain.interactor.FenronorInteractor
import com.altevik.android.domain.interactor.AuthV2Interactor
import com.altevik.android.domain.interactor.UserInteractor
import com.altevik.android.domain.model.fenronor.FenronorReportItem
import com.altevik.android.presentation.observer.BasePresentationSingleObserver
import com.altevik.android.presentation.service.sync.ChildWorkerFactory
import com.altevik.android.presentation.service.sync.PeriodicSyncWorker
import java.io.File
import java.net.URI
import javax.inject.Provider

class SendStaticReportWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val userInteractor: UserInteractor,
    authV2Interactor: AuthV2Interactor,
    private val fenronorInteractor: FenronorInteractor,
    private val sharedPrefsDataManager: SharedPrefsDataManager,
) : BaseRefreshFenronorWorker(context, workerParams, userInteractor, authV2Interactor, sharedPrefsDataManager) {

    override fun startWork(): ListenableFuture<Result> {
        return if (PeriodicSyncWorker.isNetworkAvailable(applicationContext).not()) {
            // runAttemptCount counts earlier attempts from zero, so runs with counts 0 to 4 ask
            // for a retry and the sixth run, with a count of 5, fails for good.
            val result = if (runAttemptCount < 5) Result.retry() else Result.failure()
            // This return leaves startWork at once with an already completed future, and no
            // completer is created on this path.
            return Futures.immediateFuture(result)

        } else {
            // The string each branch ends with is the lambda's value, which
            // CallbackToFutureAdapter keeps only as a debug label for the future; the job's real
            // result comes from the completer.
            CallbackToFutureAdapter.getFuture { completer ->
                if (sharedPrefsDataManager.isRefreshFailed()) {
                    completer.set(Result.failure())
                    "user is not authorized"

                } else if (userInteractor.isUserAuthorizedTokenValid()) {
                    sendReport(completer)
                    "try to confirm"

                } else {
                    refreshToken(completer)
                    "try to refresh token"
                }
            }
        }
    }

    private fun sendReport(completer: CallbackToFutureAdapter.Completer<Result>) {
        val reportItemsFileUri = inputData.getString("reportItemsFileUri")
        // A missing URI or a missing file means there is nothing left to send, so the job is
        // reported as succeeded rather than retried.
        if (reportItemsFileUri == null) {
            completer.set(Result.success())

        } else {
            // The stored value must be an absolute URI with the file scheme; other forms make the
            // URI or File constructor throw.
            val reportItemsFile = File(URI(reportItemsFileUri))
            if (reportItemsFile.exists().not()) {
                completer.set(Result.success())

            } else {
                val json = reportItemsFile.readText()

                val type = object : TypeToken<List<FenronorReportItem>>() {}.type
                val reportItems = Gson().fromJson<List<FenronorReportItem>>(json, type)

                fenronorInteractor.sendStaticReport(reportItems, object : BasePresentationSingleObserver<Any>() {
                    override fun onSuccess(t: Any) {
                        // Deleting before the next step means a later run finds no file and
                        // succeeds instead of sending the same items again. The completer is then
                        // left to loadSecureToken to complete.
                        reportItemsFile.delete()
                        loadSecureToken(completer)
                    }

                    override fun onError(e: Throwable) {
                        handleError(e, completer)
                    }
                })
            }
        }
    }

    class Factory(
        private val context: Provider<Context>,
        private val userInteractor: Provider<UserInteractor>,
        private val authV2Interactor: Provider<AuthV2Interactor>,
        private val fenronorInteractor: Provider<FenronorInteractor>,
        private val sharedPrefsDataManager: Provider<SharedPrefsDataManager>,
    ) : ChildWorkerFactory<SendStaticReportWorker> {

        /**
         * Each call takes values from the providers at creation time, so every new worker gets
         * whatever instances the providers hand out then.
         */
        override fun create(params: WorkerParameters): SendStaticReportWorker {
            return SendStaticReportWorker(
                context = context.get(),
                workerParams = params,
                userInteractor = userInteractor.get(),
                authV2Interactor = authV2Interactor.get(),
                fenronorInteractor = fenronorInteractor.get(),
                sharedPrefsDataManager = sharedPrefsDataManager.get(),
            )
        }
    }
}
