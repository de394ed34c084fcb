/*
 * Holds app settings: the auto-sync flag, the launch count, soft-update bookkeeping, a web client
 * fingerprint and the tutorial flag. Each read and write is handed straight to ConfigureRepository
 * and returns at once, without going through execute. Only initCrashlyticUserProperty runs through
 * the inherited execute, and its observer drops both completion and error.
 */
package com.altevik.android.domain.interactor

import com.altevik.android.domain.executor.PostExecutionThread
import com.altevik.android.domain.executor.ThreadExecutor
import com.altevik.android.domain.interactor.base.BaseInteractor
import com.altevik.android.domain.observer.BaseCompletableObserver
import com.altevik.android.domain.repository.ConfigureRepository
import com.altevik.android.domain.repository.UserRepository

class ConfigureInteractor(
        private val configureRepository: ConfigureRepository,
        userRepository: UserRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) :
        BaseInteractor(userRepository, threadExecutor, postExecutionThread) {
    fun enableAutoSync() = configureRepository.enableAutoSync()
    fun isAutoSyncEnabled(): Boolean = configureRepository.isAutoSyncEnabled()

    fun getLaunchCount() = configureRepository.getLaunchCount()
    fun setLaunchCount(count: Int) {
        configureRepository.setLaunchCount(count)
    }
    /**
     * This property has no backing field, so every get and set reaches the repository and nothing
     * is cached in this interactor.
     */
    var lastCanceledSoftUpdateVersion: Int
        get() {
            return configureRepository.getLastCanceledSoftUpdateVersion()
        }
        set(value) = configureRepository.setLastCanceledSoftUpdateVersion(value)

    var lastSoftUpdateTime: Long
        get() {
            return configureRepository.getLastSoftUpdateTime()
        }
        set(value) = configureRepository.setLastSoftUpdateTime(value)

    /**
     * A null json is passed to the repository unchanged.
     */
    fun saveWebclientFingerprint(json: String?) {
        configureRepository.saveWebclientFingerprint(json)
    }

    /**
     * Fire-and-forget: the method returns before the work finishes, and because both callbacks are
     * empty, a failure never reaches the caller.
     */
    fun initCrashlyticUserProperty() {
        execute(
                configureRepository.initCrashlyticUserProperty(),
                object : BaseCompletableObserver() {
                    override fun onComplete() {
                        // do nothing
                    }

                    override fun onError(e: Throwable) {
                        // do nothing
                    }
                }
        )
    }

    /**
     * The getter reads the repository each time, so a value set elsewhere is seen on the next
     * read.
     */
    var isTutorialCompleted: Boolean
        get() = configureRepository.isTutorialCompleted()
        set(value) = configureRepository.setTutorialCompleted(value)
}
