/*
 * Keeps this device's cloud-messaging registration in step with the token passed in, comparing it
 * with the token and subscription state that PushRepository holds. subscribeToCloudMessaging drops
 * the subscription when the token is null or new. For an authorized user it then sends either the
 * app version or the token through whenAuthorizedCompletable, on a scheduler built from
 * threadExecutor. updateFcmToken sends the given token with no comparison. The resulting
 * disposables are handed to addDisposable.
 */
package com.altevik.android.domain.interactor

import com.altevik.android.domain.executor.PostExecutionThread
import com.altevik.android.domain.executor.ThreadExecutor
import com.altevik.android.domain.interactor.base.BaseAuthorizeInteractor
import com.altevik.android.domain.repository.PushRepository
import com.altevik.android.domain.repository.UserRepository
import io.reactivex.schedulers.Schedulers

class PushInteractor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    userRepository: UserRepository,
    private val pushRepository: PushRepository
) : BaseAuthorizeInteractor(userRepository, threadExecutor, postExecutionThread) {

    fun subscribeToCloudMessaging(cmToken: String?) {
        // A null token only unsubscribes; nothing is sent.
        if (cmToken == null) {
            pushRepository.unsubscribeCloudMessaging()
            return
        }

        var isAppVersionUpdated = false
        // With the same token, a subscribed device whose app version matches the saved one needs
        // nothing. A changed version sends updateAppVersion instead. An unsubscribed device falls
        // through with the flag false, so the token is sent again.
        if (pushRepository.cloudMessagingToken == cmToken) {
            if (pushRepository.isCloudMessagingSubscribed) {
                isAppVersionUpdated = !pushRepository.isAppVersionEqualsToLastSaved

                if (!isAppVersionUpdated) {
                    return
                }
            }
        } else {
            // A new token is saved for the comparison on later calls, and the old subscription is
            // dropped before the token goes out.
            pushRepository.saveCloudMessagingToken(cmToken)
            pushRepository.unsubscribeCloudMessaging()
        }

        if (userRepository.isUserAuthorized) {
            val completable =
                if (isAppVersionUpdated)
                    whenAuthorizedCompletable("updateAppVersion") { pushRepository.updateAppVersion(cmToken) }
                else
                    whenAuthorizedCompletable("updateDevicePushToken1") { pushRepository.updateDevicePushToken(cmToken) }

            addDisposable(
                completable.subscribeOn(Schedulers.from(threadExecutor))
                    .subscribe({
                    }, {
                    })
            )
        }
    }

    /**
     * Unlike subscribeToCloudMessaging, this neither saves nor compares the token. It only sends
     * it when the user is authorized.
     */
    fun updateFcmToken(cmToken: String) {
        if (userRepository.isUserAuthorized) {
            addDisposable(whenAuthorizedCompletable("updateDevicePushToken2") {pushRepository.updateDevicePushToken(cmToken)}
                    .subscribeOn(Schedulers.from(threadExecutor))
                    .subscribe({
                    }, {
                    })
            )
        }
    }

}
