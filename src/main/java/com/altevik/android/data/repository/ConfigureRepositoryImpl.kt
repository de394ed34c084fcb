/*
 * Stores and reads app configuration values such as soft-update prompts, sync timestamps, launch
 * count, tutorial state and the auto-sync flag by delegating to the shared preferences manager. It
 * also reads the stored user from the database to tag crash reports.
 */
package com.altevik.android.data.repository

import com.altevik.android.common.prefs.SharedPrefsDataManager
import com.altevik.android.data.crashlytics.Crashlytics
import com.altevik.android.data.db.source.UserDbDataSource
import com.altevik.android.data.entity.UserEntity
import com.altevik.android.domain.repository.ConfigureRepository

import io.reactivex.Completable

/**
 * Both dependencies are nullable in the signature but are checked with requireNotNull, so a
 * missing one throws IllegalArgumentException before any method can run.
 */
class ConfigureRepositoryImpl(sharedPrefsDataManager: SharedPrefsDataManager?,
                              userDbDataSource: UserDbDataSource?) : ConfigureRepository {

    private val sharedPrefsManager: SharedPrefsDataManager = requireNotNull(sharedPrefsDataManager)
    private val userDbDataSource: UserDbDataSource = requireNotNull(userDbDataSource)

    override fun saveWebclientFingerprint(json: String?) {
        sharedPrefsManager.setWebclientFingerprint(json)
    }

    override fun getLastCanceledSoftUpdateVersion(): Int = sharedPrefsManager.getLastCanceledSoftUpdateVersion()

    override fun setLastCanceledSoftUpdateVersion(version: Int) {
        sharedPrefsManager.setLastCanceledSoftUpdateVersion(version)
    }

    override fun getLastDictionariesSyncTime(): Long = sharedPrefsManager.getLastDictionariesSyncTime()

    override fun setLastDictionariesSyncTime(lastSyncTime: Long) {
        sharedPrefsManager.setLastDictionariesSyncTime(lastSyncTime)
    }

    override fun getLastSoftUpdateTime(): Long = sharedPrefsManager.getLastSoftUpdateTime()

    override fun setLastSoftUpdateTime(timestamp: Long) {
        sharedPrefsManager.setLastSoftUpdateTime(timestamp)
    }

    override fun getLaunchCount(): Int = sharedPrefsManager.getLaunchCount()

    override fun setLaunchCount(count: Int) {
        sharedPrefsManager.setLaunchCount(count)
    }

    override fun isAutoSyncEnabled() = sharedPrefsManager.isAutoSyncEnabled()

    /**
     * Only switches auto-sync on; this class has no call that turns it off.
     */
    override fun enableAutoSync() {
        sharedPrefsManager.setAutoSyncEnabled(true)
    }

    override fun setTutorialCompleted(completed: Boolean) {
        sharedPrefsManager.setTutorialCompleted(completed)
    }

    override fun isTutorialCompleted(): Boolean {
        return sharedPrefsManager.isTutorialCompleted()
    }

    /**
     * Reads the user from the database and hands it to the private overload; the Completable
     * completes only after the user id has been passed to Crashlytics.
     */
    override fun initCrashlyticUserProperty(): Completable =
            userDbDataSource.getUser().flatMapCompletable { initCrashlyticUserProperty(it) }

    private fun initCrashlyticUserProperty(user: UserEntity?): Completable {
        // A null user throws IllegalArgumentException inside flatMapCompletable, which RxJava
        // delivers as an error of the returned Completable rather than as a crash at the call
        // site.
        requireNotNull(user) { "user is null" }
        Crashlytics.setUserId(user.id.toString())
        return Completable.complete()
    }
}
