/*
 * Runs as a WorkManager job that reports a delivered push through the fenronor interactor and then
 * stores that notification locally. startWork first checks the network. Offline runs return retry
 * while runAttemptCount is below 5 and failure after that. Online, a CallbackToFutureAdapter
 * future is completed by one of three paths, chosen from the stored refresh flag and token
 * validity: immediate failure, the delivery path, or the inherited refreshToken. The delivery path
 * parses JSON from input data, calls the interactor, saves the mapped result through
 * NotificationRepository, then passes the completer to loadSecureToken on success or to
 * handleError on error.
 */
package com.altevik.android.presentation.service.sync.fenronor

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.gson.Gson
import com.altevik.android.common.prefs.SharedPrefsDataManager
import com.altevik.android.domain.interactor.FenronorInteractor
import com.altevik.android.domain.interactor.AuthV2Interactor
import com.altevik.android.domain.interactor.UserInteractor
import com.altevik.android.domain.model.fenronor.PushDeliveredModel
import com.altevik.android.domain.repository_kt.NotificationRepository
import com.altevik.android.presentation.observer.BasePresentationSingleObserver
import com.altevik.android.presentation.service.sync.ChildWorkerFactory
import com.altevik.android.presentation.service.sync.PeriodicSyncWorker
import javax.inject.Provider

class OnPushDeliveredWorker(
        context: Context,
        workerParams: WorkerParameters,
        private val userInteractor: UserInteractor,
        authV2Interactor: AuthV2Interactor,
        private val fenronorInteractor: FenronorInteractor,
        private val notificationRepository: NotificationRepository,
        private val sharedPrefsDataManager: SharedPrefsDataManager
) : BaseRefreshFenronorWorker(context, workerParams, userInteractor, authV2Interactor, sharedPrefsDataManager) {

    /**
     * Calls get on each Provider only when create runs, not when the factory is built; the
     * arguments are passed in the order of the worker constructor.
     */
    class Factory(
            private val context: Provider<Context>,
            private val userInteractor: Provider<UserInteractor>,
            private val authV2Interactor: Provider<AuthV2Interactor>,
            private val fenronorInteractor: Provider<FenronorInteractor>,
            private val notificationRepository: Provider<NotificationRepository>,
            private val sharedPrefsDataManager: Provider<SharedPrefsDataManager>
    ) : ChildWorkerFactory<OnPushDeliveredWorker> {
        override fun create(workerParams: WorkerParameters): OnPushDeliveredWorker {
            return OnPushDeliveredWorker(
                    context.get(),
                    workerParams,
                    userInteractor.get(),
                    authV2Interactor.get(),
                    fenronorInteractor.get(),
                    notificationRepository.get(),
                    sharedPrefsDataManager.get()
            )
        }
    }

    /**
     * The map is built with String? values and cast to HashMap<String, String>. Erasure makes the
     * cast unchecked, so a null field of the model stays a null value in the returned map. id and
     * uniqueId both carry notificationId, and extraData and typeSection both carry
     * notificationTypeSection.
     */
    @Suppress("UNCHECKED_CAST")
    private fun createNotificationData(pushDeliveredSent: PushDeliveredModel): HashMap<String, String> {
        return hashMapOf<String, String?>(
                "type" to "NOTIFICATION",
                "id" to pushDeliveredSent.notificationId,
                "uniqueId" to pushDeliveredSent.notificationId,
                "title" to pushDeliveredSent.notificationTitle,
                "message" to pushDeliveredSent.notificationText,
                "timestamp" to pushDeliveredSent.notificationDate,
                "image" to pushDeliveredSent.notificationImageUrl,
                "extraData" to pushDeliveredSent.notificationTypeSection,
                "typeSection" to pushDeliveredSent.notificationTypeSection
        ) as HashMap<String, String>
    }

    private fun onPushDelivered(completer: CallbackToFutureAdapter.Completer<Result>) {
        // The input must hold the model serialized as JSON under this key. When the key is absent,
        // or parsing gives null, nothing is subscribed and this method does not complete the
        // completer.
        val pushDeliveredSentString = inputData.getString("pushDeliveredModel")
        if (pushDeliveredSentString != null) {
            val pushDeliveredModel = pushDeliveredModelFromString(pushDeliveredSentString)
            if (pushDeliveredModel != null) {
                val single = fenronorInteractor.onPushDelivered(pushDeliveredModel)

                single
                        .flatMap {
                            // The model emitted by the interactor, not the parsed input, is the
                            // one converted and saved.
                            val map = createNotificationData(it)
                            notificationRepository.saveNotification(map)
                        }

                        .subscribe(object : BasePresentationSingleObserver<Any>() {
                            // Reached only after both the delivery report and the save succeed;
                            // the completer is handed on to loadSecureToken.
                            override fun onSuccess(t: Any) {
                                loadSecureToken(completer)
                            }

                            override fun onError(e: Throwable) {
                                handleError(e, completer)
                            }
                        })
            }
        }
    }

    /**
     * Gson throws on malformed JSON, and each exception is swallowed here so the caller sees null.
     * Gson also returns null for empty input.
     */
    private fun pushDeliveredModelFromString(push: String): PushDeliveredModel? {
        var pushDeliveredModel: PushDeliveredModel? = null
        try {
            val json = Gson()
            pushDeliveredModel = json.fromJson(push, PushDeliveredModel::class.java)
        } catch (ignore: Exception) {
        }

        return pushDeliveredModel
    }

    /**
     * runAttemptCount starts at 0, so when offline runs 0 through 4 return retry and the sixth
     * run, with count 5, returns failure.
     */
    override fun startWork(): ListenableFuture<Result> {
        return if (PeriodicSyncWorker.isNetworkAvailable(
                        applicationContext)
        ) {
            // The string each branch yields is the resolver's return value, which
            // CallbackToFutureAdapter uses only as a debug label for the future. The result itself
            // is set through completer.
            CallbackToFutureAdapter.getFuture { completer ->
                when {
                    // Checked before token validity, so a stored refresh failure ends the work
                    // with failure even when the token is valid.
                    sharedPrefsDataManager.isRefreshFailed() -> {
                        completer.set(Result.failure())

                        "user is not authorized"
                    }

                    userInteractor.isUserAuthorizedTokenValid -> {
                        onPushDelivered(completer)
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
        ) Futures.immediateFuture(Result.retry())
        else Futures.immediateFuture(Result.failure())
    }
}
